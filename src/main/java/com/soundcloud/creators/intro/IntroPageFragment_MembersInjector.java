/*
 * Fills IntroPageFragment's presenter field. It first runs the superclass injector, then assigns a
 * presenter from the provider. A null instance throws NullPointerException. The constructor's null
 * checks are asserts, active only when assertions are enabled.
 */
package com.soundcloud.creators.intro;

import dagger.MembersInjector;

import com.soundcloud.lightcycle.LightCycleSupportFragment;

public final class IntroPageFragment_MembersInjector implements MembersInjector<IntroPageFragment> {
    private final MembersInjector<LightCycleSupportFragment> supertypeInjector;
      private final javax.inject.Provider<IntroPagePresenter> presenterProvider;
  
    public IntroPageFragment_MembersInjector(
            MembersInjector<LightCycleSupportFragment> supertypeInjector, 
            javax.inject.Provider<IntroPagePresenter> presenterProvider) {  
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
      }
  
    @Override
    public void injectMembers(IntroPageFragment instance) {  
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      // Superclass members are injected first, and this class's field last.
      supertypeInjector.injectMembers(instance);  
      // The provider is asked on every injection. With IntroModule_IntroPagePresenterFactory, each
      // page fragment gets its own new presenter.
      instance.presenter = presenterProvider.get();
    }

      /**
       * Static factory that passes both dependencies straight to the constructor.
       */
      public static MembersInjector<IntroPageFragment> create(
          MembersInjector<LightCycleSupportFragment> supertypeInjector, 
          javax.inject.Provider<IntroPagePresenter> presenterProvider) {  
    return new IntroPageFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
  }
