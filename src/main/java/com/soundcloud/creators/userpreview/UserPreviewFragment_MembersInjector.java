/*
 * Dagger member injector for the preview fragment. It runs the superclass injector first, then
 * sets the presenter field from its provider. The provider is asked again on each injection, so
 * whether instances are shared depends on how that provider is scoped.
 */
package com.soundcloud.creators.userpreview;

import dagger.MembersInjector;

import com.soundcloud.android.account.AuthenticatedFragmentLightCycle;
import com.soundcloud.lightcycle.LightCycleSupportFragment;

public final class UserPreviewFragment_MembersInjector implements MembersInjector<UserPreviewFragment> {
  private final MembersInjector<LightCycleSupportFragment> supertypeInjector;
  private final javax.inject.Provider<AuthenticatedFragmentLightCycle<UserPreviewPresenter>> presenterProvider;

  public UserPreviewFragment_MembersInjector(MembersInjector<LightCycleSupportFragment> supertypeInjector,
      javax.inject.Provider<AuthenticatedFragmentLightCycle<UserPreviewPresenter>> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument surfaces
    // later, in injectMembers.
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
    // Superclass fields are injected before the presenter.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<UserPreviewFragment> create(
      MembersInjector<LightCycleSupportFragment> supertypeInjector,
      javax.inject.Provider<AuthenticatedFragmentLightCycle<UserPreviewPresenter>> presenterProvider) {
    return new UserPreviewFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
