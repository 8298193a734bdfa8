/*
 * Fills the fields of a MainActivity in two steps. First the supertype injector fills the fields
 * of LightCycleAppCompatActivity. Then presenter is set from the presenter provider, to whatever
 * that provider returns at injection time.
 */
package com.soundcloud.creators;

import com.soundcloud.android.account.AuthenticatedLightCycle;
import com.soundcloud.lightcycle.LightCycleAppCompatActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final MembersInjector<LightCycleAppCompatActivity> supertypeInjector;
    private final Provider<AuthenticatedLightCycle<MainPresenter>> presenterProvider;

    public MainActivity_MembersInjector(
            MembersInjector<LightCycleAppCompatActivity> supertypeInjector,
            Provider<AuthenticatedLightCycle<MainPresenter>> presenterProvider) {
      // These are asserts, active only with -ea. Without it, a null provider fails later, inside
      // injectMembers.
      assert supertypeInjector != null;
      this.supertypeInjector = supertypeInjector;
      assert presenterProvider != null;
      this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MainActivity instance) {
      // A null activity fails at once with a clear message, before the supertype injector runs.
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      // Superclass fields are filled before presenter is assigned.
      supertypeInjector.injectMembers(instance);
      instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<MainActivity> create(
        MembersInjector<LightCycleAppCompatActivity> supertypeInjector,
        Provider<AuthenticatedLightCycle<MainPresenter>> presenterProvider) {
      return new MainActivity_MembersInjector(supertypeInjector, presenterProvider);
    }

}
