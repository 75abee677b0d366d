package com.client.chal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Holds static helpers only.
 */
public final class NetworkUtils {

    private NetworkUtils() {
        // prevent instantiation
    }

    /**
     * Returns a readable string of current default network type.
     *
     * @param context application or activity context
     * @return one of: WIFI, MOBILE, ETHERNET, VPN, OTHER, or empty string
     */
    public static String getActiveNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) return "";

            Network activeNetwork = cm.getActiveNetwork();
            if (activeNetwork == null) return "";

            NetworkCapabilities nc = cm.getNetworkCapabilities(activeNetwork);
            if (nc == null) return "";

            // Transports are checked in this order and the first match wins, so a network with
            // several transports reports the earliest.
            if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "WIFI";
            if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "MOBILE";
            if (nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return "ETHERNET";
            if (nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) return "VPN";
            return "OTHER";
        } catch (Throwable t) {
            return "";
        }
    }

}
