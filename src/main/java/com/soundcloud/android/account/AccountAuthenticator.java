package com.soundcloud.android.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.soundcloud.android.Bundler;
import com.soundcloud.android.authentication.AuthenticatedUserProfile;
import com.soundcloud.android.authentication.AuthenticationOperations;
import com.soundcloud.android.profile.UserProfile;
import com.soundcloud.creators.account.LoginActivity;

import rx.Observable;
import rx.functions.Func1;

/**
 * The app's authenticator. An add-account request from the app's own storage carries login data:
 * it signs in, stores the account with its token and answers with the account (or the sign-in
 * error) in the result Bundle. Any other request is answered with the login screen.
 */
public class AccountAuthenticator extends AbstractAccountAuthenticator {

    private final Application application;
    private final AccountManager accountManager;
    private final Bundler<AddAccountOptions> addAccountOptionsBundler;
    private final Bundler<Observable<UserAccount>> userAccountObservableBundler;
    private final AuthenticationOperations authenticationOperations;
    private final AccountTypeConverter typeConverter;

    public AccountAuthenticator(Application application,
                                AccountManager accountManager,
                                Bundler<AddAccountOptions> addAccountOptionsBundler,
                                Bundler<Observable<UserAccount>> userAccountObservableBundler,
                                AuthenticationOperations authenticationOperations,
                                AccountTypeConverter typeConverter) {
        super(application);
        this.application = application;
        this.accountManager = accountManager;
        this.addAccountOptionsBundler = addAccountOptionsBundler;
        this.userAccountObservableBundler = userAccountObservableBundler;
        this.authenticationOperations = authenticationOperations;
        this.typeConverter = typeConverter;
    }

    /**
     * Runs on a binder thread, so blocking until the sign-in is done is fine here.
     */
    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                             String[] requiredFeatures, Bundle options) {
        final AddAccountOptions addAccountOptions = addAccountOptionsBundler.unwrap(options);
        if (addAccountOptions == null) {
            return loginIntentResult();
        }
        final Observable<UserAccount> userAccount = authenticationOperations
                .authenticate(addAccountOptions.loginData())
                .map(storeAccount(addAccountOptions));
        return userAccountObservableBundler.wrap(userAccount);
    }

    private Func1<AuthenticatedUserProfile, UserAccount> storeAccount(final AddAccountOptions options) {
        return new Func1<AuthenticatedUserProfile, UserAccount>() {
            @Override
            public UserAccount call(AuthenticatedUserProfile authenticatedUserProfile) {
                final UserProfile profile = authenticatedUserProfile.userProfile();
                final String accessToken = authenticatedUserProfile.authentication().accessToken();
                final Account account = new Account(profile.permalink(),
                        typeConverter.accountType(options.userAccountType()));
                // Returns false when the account exists already; it is then updated in place.
                accountManager.addAccountExplicitly(account, null, null);
                // The user data goes in before the token, since a session is only read once a
                // token is present.
                AndroidAccountUserData.create(profile.username(), profile.urn()).writeIntoAccount(accountManager, account);
                accountManager.setAuthToken(account, typeConverter.tokenType(options.authenticationTokenType()), accessToken);
                return UserAccount.builder()
                        .type(options.userAccountType())
                        .permalink(profile.permalink())
                        .urn(profile.urn())
                        .username(profile.username())
                        .accessToken(accessToken)
                        .build();
            }
        };
    }

    private Bundle loginIntentResult() {
        final Bundle result = new Bundle();
        result.putParcelable(AccountManager.KEY_INTENT, new Intent(application, LoginActivity.class));
        return result;
    }

    /**
     * The app only adds accounts through this authenticator. Everything else is answered as
     * unsupported: the framework turns the exception into ERROR_CODE_UNSUPPORTED_OPERATION.
     */
    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                               Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                    Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        throw new UnsupportedOperationException();
    }
}
