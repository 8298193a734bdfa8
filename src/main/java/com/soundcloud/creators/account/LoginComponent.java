/*
 * Declares injection of a LoginFragment's dependencies, used from its constructor.
 */
package com.soundcloud.creators.account;

public interface LoginComponent {
    void inject(LoginFragment loginFragment);
}
