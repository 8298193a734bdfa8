/*
 * Maps Android's active network to the Connectivity enum: no network, or one not yet connected, is
 * NONE; Wi-Fi and mobile get their own values; any other type, such as Ethernet, becomes OTHER.
 */
package com.soundcloud.io;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class ConnectivityProvider {

    private final ConnectivityManager connectivityManager;

    /**
     * The TelephonyManager is not consulted: telling mobile networks apart would need the
     * READ_PHONE_STATE permission.
     */
    public ConnectivityProvider(ConnectivityManager connectivityManager, TelephonyManager telephonyManager) {
        this.connectivityManager = connectivityManager;
    }

    public Connectivity getConnectivity() {
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, and a network that
        // is still connecting also counts as NONE.
        if (networkInfo == null || !networkInfo.isConnected()) {
            return Connectivity.NONE;
        }
        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return Connectivity.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return Connectivity.MOBILE;
            default:
                return Connectivity.OTHER;
        }
    }
}
