/*
 * Fills the injectable fields of an AccountAuthenticatorService that already exists, instead of
 * building one. The Service-level injector runs first, then the authenticator field is assigned
 * from its provider, so each injection calls that provider once. The field is written directly, so
 * it must stay visible to this package.
 */
package com.soundcloud.android.account;

import dagger.MembersInjector;

import android.app.Service;

import javax.inject.Provider;

public final class AccountAuthenticatorService_MembersInjector implements MembersInjector<AccountAuthenticatorService> {
    private final MembersInjector<Service> supertypeInjector;
    private final Provider<AccountAuthenticator> authenticatorProvider;

    public AccountAuthenticatorService_MembersInjector(
            MembersInjector<Service> supertypeInjector,
            Provider<AccountAuthenticator> authenticatorProvider) {
      assert supertypeInjector != null;
      this.supertypeInjector = supertypeInjector;
      assert authenticatorProvider != null;
      this.authenticatorProvider = authenticatorProvider;
    }

    @Override
    public void injectMembers(AccountAuthenticatorService instance) {
      // Fails before any provider is called, so a null instance never triggers dependency
      // creation.
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      // Supertype injection comes first, so Service-level fields are set before the subclass
      // field.
      supertypeInjector.injectMembers(instance);
      instance.authenticator = authenticatorProvider.get();
    }

    public static MembersInjector<AccountAuthenticatorService> create(
        MembersInjector<Service> supertypeInjector,
        Provider<AccountAuthenticator> authenticatorProvider) {
      return new AccountAuthenticatorService_MembersInjector(
          supertypeInjector, authenticatorProvider);
    }

}
