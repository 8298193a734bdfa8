package com.soundcloud.android.account;

/**
 * AccountAuthenticatorService's onCreate calls inject on itself through this.
 */
public interface AuthenticatorComponent {
    void inject(AccountAuthenticatorService service);
}
