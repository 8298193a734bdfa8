/*
 * Fills a LoginFragment's presenter fields from three providers after running the injector for its
 * LightCycleSupportFragment base. The constructor stores the base injector and providers,
 * asserting each is non-null; these checks run only when assertions are enabled. create is a
 * static shortcut to the constructor. injectMembers rejects a null fragment with
 * NullPointerException, injects the base type, then assigns the email, Facebook and Google
 * presenters in that order, calling get on each provider per injection.
 */
package com.soundcloud.creators.account;

import dagger.MembersInjector;

import com.soundcloud.lightcycle.LightCycleSupportFragment;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final MembersInjector<LightCycleSupportFragment> supertypeInjector;
  private final javax.inject.Provider<EmailLoginPresenter> emailPresenterProvider;
  private final javax.inject.Provider<FacebookLoginPresenter> facebookPresenterProvider;
  private final javax.inject.Provider<GoogleLoginPresenter> googlePresenterProvider;

  public LoginFragment_MembersInjector(MembersInjector<LightCycleSupportFragment> supertypeInjector,
                                       javax.inject.Provider<EmailLoginPresenter> emailPresenterProvider,
                                       javax.inject.Provider<FacebookLoginPresenter> facebookPresenterProvider,
                                       javax.inject.Provider<GoogleLoginPresenter> googlePresenterProvider) {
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
    // Base-type members are injected before this type's own fields.
    supertypeInjector.injectMembers(instance);
    // A new get per injection; whether the presenter is shared or fresh is decided by the
    // provider.
    instance.emailPresenter = emailPresenterProvider.get();
    instance.facebookPresenter = facebookPresenterProvider.get();
    instance.googlePresenter = googlePresenterProvider.get();
  }

  public static MembersInjector<LoginFragment> create(
      MembersInjector<LightCycleSupportFragment> supertypeInjector,
      javax.inject.Provider<EmailLoginPresenter> emailPresenterProvider,
      javax.inject.Provider<FacebookLoginPresenter> facebookPresenterProvider,
      javax.inject.Provider<GoogleLoginPresenter> googlePresenterProvider) {
    return new LoginFragment_MembersInjector(
        supertypeInjector, emailPresenterProvider, facebookPresenterProvider, googlePresenterProvider);
  }
}
