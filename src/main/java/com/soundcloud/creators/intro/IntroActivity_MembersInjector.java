package com.soundcloud.creators.intro;

import a.a_2;

import com.soundcloud.lightcycle.LightCycleAppCompatActivity;

public final class IntroActivity_MembersInjector implements a_2<IntroActivity> {
    private final a_2<LightCycleAppCompatActivity> supertypeInjector;
      private final c.a.a_2<IntroPresenter> presenterProvider;
  
    public IntroActivity_MembersInjector(
            a_2<LightCycleAppCompatActivity> supertypeInjector, 
            c.a.a_2<IntroPresenter> presenterProvider) {  
        // Asserts run only when assertions are enabled; otherwise a null is stored.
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
      // Superclass members are injected before this class's own field.
      supertypeInjector.injectMembers(instance);  
      // get() runs on every injection, yielding a new presenter for each activity.
      instance.presenter = presenterProvider.get();
    }

      public static a_2<IntroActivity> create(
          a_2<LightCycleAppCompatActivity> supertypeInjector, 
          c.a.a_2<IntroPresenter> presenterProvider) {  
    return new IntroActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
  }
