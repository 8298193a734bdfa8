/*
 * Fills a LogoutDialogFragment's members: it first runs the injector for DialogFragment, then sets
 * the presenter field from its provider. A null target is rejected with a NullPointerException
 * before anything is injected.
 */
package com.soundcloud.creators.account;

import dagger.MembersInjector;

import android.support.v4.app.DialogFragment;

public final class LogoutDialogFragment_MembersInjector implements MembersInjector<LogoutDialogFragment> {
  private final MembersInjector<DialogFragment> supertypeInjector;
  private final javax.inject.Provider<LogoutPresenter> presenterProvider;

  public LogoutDialogFragment_MembersInjector(MembersInjector<DialogFragment> supertypeInjector, javax.inject.Provider<LogoutPresenter> presenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override public void injectMembers(LogoutDialogFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Direct field assignment works because presenter is package-private and this class shares its
    // package.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<LogoutDialogFragment> create(MembersInjector<DialogFragment> supertypeInjector, javax.inject.Provider<LogoutPresenter> presenterProvider) {  
    return new LogoutDialogFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
