package com.soundcloud.creators.userpreview;

import a.a_2;

import com.soundcloud.android.account.AuthenticatedFragmentLightCycle;
import com.soundcloud.lightcycle.LightCycleSupportFragment;

/**
 * Injects the superclass fields first, then the fragment's own presenter.
 */
public final class UserPreviewFragment_MembersInjector implements a_2<UserPreviewFragment> {
  private final a_2<LightCycleSupportFragment> supertypeInjector;
  private final c.a.a_2<AuthenticatedFragmentLightCycle<UserPreviewPresenter>> presenterProvider;

  public UserPreviewFragment_MembersInjector(a_2<LightCycleSupportFragment> supertypeInjector,
      c.a.a_2<AuthenticatedFragmentLightCycle<UserPreviewPresenter>> presenterProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null is stored silently.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UserPreviewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass must be injected before this class's field, matching field-injection order.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static a_2<UserPreviewFragment> create(
      a_2<LightCycleSupportFragment> supertypeInjector,
      c.a.a_2<AuthenticatedFragmentLightCycle<UserPreviewPresenter>> presenterProvider) {
    return new UserPreviewFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
