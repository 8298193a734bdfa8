/*
 * Supplies the context stamped on every outgoing event. Subclasses provide the client ID, hashed
 * device ID and connectivity, while the user URN is read from the current session on each call.
 */
package com.soundcloud.tracking.eventgateway;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.io.Connectivity;

public abstract class EventGatewayContextProvider {

    private final UserSessionProvider sessionProvider;

    protected EventGatewayContextProvider(UserSessionProvider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public abstract int getClientId();

    public String getCurrentUserUrn() {
        return sessionProvider.getUserSession().urn();
    }

    public abstract String getHashedDeviceId();

    public abstract Connectivity getConnectivity();
}
