package com.soundcloud.creators.account;

import a.a_2;

import android.support.v4.app.n;

/**
 * Sets the presenter field of LogoutDialogFragment from its provider on every injectMembers call.
 */
public final class LogoutDialogFragment_MembersInjector implements a_2<LogoutDialogFragment> {
  private final a_2<n> supertypeInjector;
  private final c.a.a_2<LogoutPresenter> presenterProvider;

  public LogoutDialogFragment_MembersInjector(a_2<n> supertypeInjector, c.a.a_2<LogoutPresenter> presenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override public void injectMembers(LogoutDialogFragment instance) {  
    // A null instance is rejected rather than skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before presenter.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static a_2<LogoutDialogFragment> create(a_2<n> supertypeInjector, c.a.a_2<LogoutPresenter> presenterProvider) {  
    return new LogoutDialogFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
