package com.soundcloud.tracking;

import com.soundcloud.android.account.UserSessionProvider;
import com.soundcloud.io.Connectivity;
import com.soundcloud.io.ConnectivityProvider;
import com.soundcloud.tracking.eventgateway.EventGatewayContextProvider;
import com.soundcloud.utils.Device;

/**
 * Supplies this app's values to the event gateway's context: a fixed client id, the Device udid as
 * the hashed device id, and the network state read anew on each call; the UserSessionProvider goes
 * to the superclass.
 */
class CreatorsContextProvider extends EventGatewayContextProvider {

    /**
     * Identifies this app to the event gateway.
     */
    private static final int CLIENT_ID = 1;

    private final ConnectivityProvider connectivityProvider;
    private final Device device;

    CreatorsContextProvider(UserSessionProvider sessionProvider, ConnectivityProvider connectivityProvider, Device device) {
        super(sessionProvider);
        this.connectivityProvider = connectivityProvider;
        this.device = device;
    }

    @Override
    public int getClientId() {
        return CLIENT_ID;
    }

    @Override
    public String getHashedDeviceId() {
        return device.getUdid();
    }

    @Override
    public Connectivity getConnectivity() {
        // Nothing is cached, so each call reflects the network state at that moment.
        return connectivityProvider.getConnectivity();
    }
}
