package com.soundcloud.android.account;

import android.content.res.Resources;

import com.soundcloud.creators.R;

/**
 * Gives the account type and token type strings AccountManager uses for the app's enums. The
 * creators account type must match android:accountType in res/xml/authenticator.xml.
 */
public class AccountTypeConverter {

    private final String creatorsAccountType;
    private final String accessTokenType;

    public static AccountTypeConverter create(Resources resources) {
        return new AccountTypeConverter(resources.getString(R.string.account_type_creators),
                resources.getString(R.string.auth_token_type_access_token));
    }

    private AccountTypeConverter(String creatorsAccountType, String accessTokenType) {
        this.creatorsAccountType = creatorsAccountType;
        this.accessTokenType = accessTokenType;
    }

    public String accountType(UserAccount.Type type) {
        // Only the creators account has an authenticator in this app.
        if (type == UserAccount.Type.CREATORS) {
            return creatorsAccountType;
        }
        throw new IllegalArgumentException("No account type for " + type);
    }

    public String tokenType(AuthenticationToken.Type type) {
        if (type == AuthenticationToken.Type.ACCESS_TOKEN) {
            return accessTokenType;
        }
        throw new IllegalArgumentException("No token type for " + type);
    }
}
