/*
 * Dagger component contract whose single method fills the injectable fields of a
 * LogoutDialogFragment.
 */
package com.soundcloud.creators.account;

public interface LogoutComponent {
    void inject(LogoutDialogFragment fragment);
}
