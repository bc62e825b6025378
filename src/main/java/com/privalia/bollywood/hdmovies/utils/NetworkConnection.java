/*
 * Reports whether any network is both active and connected, as a check to make before starting
 * network work.
 */
package com.privalia.bollywood.hdmovies.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkConnection {

    /**
     * True when the device has an active, connected network.
     */
    public static boolean isConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // When no network is active, the info is null, which counts as not connected.
        return info != null && info.isConnected();
    }
}
