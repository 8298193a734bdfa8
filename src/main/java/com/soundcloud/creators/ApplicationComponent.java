package com.soundcloud.creators;

import com.soundcloud.android.account.AuthenticatorComponent;
import com.soundcloud.creators.account.LoginComponent;

/**
 * Root graph, built once per process by CreatorsApplication. Every child-component method builds a
 * new child.
 */
public interface ApplicationComponent {
    void inject(CreatorsApplication application);

    SignedInComponent signedInComponent();

    LoginComponent loginComponent();

    AuthenticatorComponent authenticatorComponent();
}
