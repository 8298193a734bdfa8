package com.soundcloud.creators.account;

import a.a_2;

import com.soundcloud.lightcycle.LightCycleSupportFragment;

/**
 * Fills LoginFragment's presenter fields, asking each provider again on every injection.
 */
public final class LoginFragment_MembersInjector implements a_2<LoginFragment> {
  private final a_2<LightCycleSupportFragment> supertypeInjector;
  private final c.a.a_2<EmailLoginPresenter> emailPresenterProvider;
  private final c.a.a_2<FacebookLoginPresenter> facebookPresenterProvider;
  private final c.a.a_2<GoogleLoginPresenter> googlePresenterProvider;

  public LoginFragment_MembersInjector(a_2<LightCycleSupportFragment> supertypeInjector,
                                       c.a.a_2<EmailLoginPresenter> emailPresenterProvider,
                                       c.a.a_2<FacebookLoginPresenter> facebookPresenterProvider,
                                       c.a.a_2<GoogleLoginPresenter> googlePresenterProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider fails later,
    // inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert emailPresenterProvider != null;
    this.emailPresenterProvider = emailPresenterProvider;
    assert facebookPresenterProvider != null;
    this.facebookPresenterProvider = facebookPresenterProvider;
    assert googlePresenterProvider != null;
    this.googlePresenterProvider = googlePresenterProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, then this class's three fields.
    supertypeInjector.injectMembers(instance);
    instance.emailPresenter = emailPresenterProvider.get();
    instance.facebookPresenter = facebookPresenterProvider.get();
    instance.googlePresenter = googlePresenterProvider.get();
  }

  /**
   * Same as the constructor. All four arguments must be non-null.
   */
  public static a_2<LoginFragment> create(
      a_2<LightCycleSupportFragment> supertypeInjector,
      c.a.a_2<EmailLoginPresenter> emailPresenterProvider,
      c.a.a_2<FacebookLoginPresenter> facebookPresenterProvider,
      c.a.a_2<GoogleLoginPresenter> googlePresenterProvider) {
    return new LoginFragment_MembersInjector(
        supertypeInjector, emailPresenterProvider, facebookPresenterProvider, googlePresenterProvider);
  }
}
