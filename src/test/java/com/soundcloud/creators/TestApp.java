package com.soundcloud.creators;

import android.accounts.AccountManager;
import android.app.Application;

import com.soundcloud.android.account.AccountTypeConverter;
import com.soundcloud.android.account.AddAccountOptions;
import com.soundcloud.android.account.AddAccountOptionsBundler;
import com.soundcloud.android.account.AuthenticationToken;
import com.soundcloud.android.account.EmailAndPassword;
import com.soundcloud.android.account.UserAccount;
import com.soundcloud.stubs.server.LocalApiServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/**
 * Test support: the local API server with the app pointed at it, the crash-report stand-in reset,
 * and a user signed in through the app's own sign-in.
 */
public final class TestApp {

    public static final String USER_URN = "soundcloud:users:1";
    public static final String EMAIL = "test-user@mail.example";
    public static final String PASSWORD = "<test-user-password>";

    private static LocalApiServer server;

    private TestApp() {
    }

    /** The local API server, started once for the JVM, with the app's settings pointed at it. */
    public static synchronized LocalApiServer server() {
        if (server == null) {
            try {
                server = LocalApiServer.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        server.pointAppHere();
        b.a.a.a.d_2.reset();
        return server;
    }

    /**
     * Signs the seeded test user in with email and password as the login screen's storage does:
     * AccountManager.addAccount with the app's options, answered by the app's authenticator.
     */
    public static void signIn() throws Exception {
        server();
        Application app = RuntimeEnvironment.getApplication();
        AccountTypeConverter types = AccountTypeConverter.create(app.getResources());
        AddAccountOptions options = AddAccountOptions.create(EmailAndPassword.create(EMAIL, PASSWORD),
                UserAccount.Type.CREATORS, AuthenticationToken.Type.ACCESS_TOKEN);
        AccountManager.get(app).addAccount(types.accountType(UserAccount.Type.CREATORS),
                types.tokenType(AuthenticationToken.Type.ACCESS_TOKEN), null,
                new AddAccountOptionsBundler().wrap(options), null, null, null).getResult();
    }
}
