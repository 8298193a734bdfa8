package com.soundcloud.creators.intro;

import a.a_2;

import com.soundcloud.lightcycle.LightCycleSupportFragment;

public final class IntroPageFragment_MembersInjector implements a_2<IntroPageFragment> {
    private final a_2<LightCycleSupportFragment> supertypeInjector;
      private final c.a.a_2<IntroPagePresenter> presenterProvider;
  
    public IntroPageFragment_MembersInjector(
            a_2<LightCycleSupportFragment> supertypeInjector, 
            c.a.a_2<IntroPagePresenter> presenterProvider) {  
        // Asserts run only when assertions are enabled; otherwise a null is stored.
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
      // Superclass members are injected before this class's own field.
      supertypeInjector.injectMembers(instance);  
      // get() runs on every injection, yielding a new presenter for each fragment.
      instance.presenter = presenterProvider.get();
    }

      public static a_2<IntroPageFragment> create(
          a_2<LightCycleSupportFragment> supertypeInjector, 
          c.a.a_2<IntroPagePresenter> presenterProvider) {  
    return new IntroPageFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
  }
