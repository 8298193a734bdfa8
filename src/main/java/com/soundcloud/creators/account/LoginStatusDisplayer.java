/*
 * Contract for reporting login progress, errors and success to the user, and for clearing what was
 * shown.
 */
package com.soundcloud.creators.account;

import com.soundcloud.android.account.UserAccount;

public interface LoginStatusDisplayer {
    void showError(int errorMessageResId);
    void showError(String errorMessage);
    void showProgress();
    void showWelcome(UserAccount userAccount);
    void hideAll();
}
