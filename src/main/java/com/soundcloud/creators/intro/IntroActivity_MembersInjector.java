/*
 * Fills IntroActivity's presenter field. It first runs the superclass injector, then assigns a
 * presenter from the provider. A null instance throws NullPointerException. The constructor's null
 * checks are asserts, so they act only when assertions are enabled.
 */
package com.soundcloud.creators.intro;

import dagger.MembersInjector;

import com.soundcloud.lightcycle.LightCycleAppCompatActivity;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
    private final MembersInjector<LightCycleAppCompatActivity> supertypeInjector;
      private final javax.inject.Provider<IntroPresenter> presenterProvider;
  
    public IntroActivity_MembersInjector(
            MembersInjector<LightCycleAppCompatActivity> supertypeInjector, 
            javax.inject.Provider<IntroPresenter> presenterProvider) {  
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
      }
  
    @Override
    public void injectMembers(IntroActivity instance) {  
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      // Superclass members are injected first, and this class's field last.
      supertypeInjector.injectMembers(instance);  
      // The provider is asked on every injection. With IntroModule_IntroPresenterFactory, that
      // means a new presenter for each activity.
      instance.presenter = presenterProvider.get();
    }

      /**
       * Static factory that passes both dependencies straight to the constructor.
       */
      public static MembersInjector<IntroActivity> create(
          MembersInjector<LightCycleAppCompatActivity> supertypeInjector, 
          javax.inject.Provider<IntroPresenter> presenterProvider) {  
    return new IntroActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
  }
