/*
 * Checks, under Robolectric, the label that NetworkUtils.getActiveNetworkType returns for the
 * active network. typeWith builds a capabilities object with the given transports, installs it on
 * the active network of the shadow ConnectivityManager and reads the label back. The single test
 * walks through each transport and then removes the active network info to get the empty-string
 * result.
 */
package com.client.chal;

import static android.net.NetworkCapabilities.TRANSPORT_BLUETOOTH;
import static android.net.NetworkCapabilities.TRANSPORT_CELLULAR;
import static android.net.NetworkCapabilities.TRANSPORT_ETHERNET;
import static android.net.NetworkCapabilities.TRANSPORT_VPN;
import static android.net.NetworkCapabilities.TRANSPORT_WIFI;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);

    /**
     * Each call replaces the capabilities of the same active network, so a transport added in an
     * earlier call never carries over to the next one.
     */
    private String typeWith(int... transports) {
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        for (int t : transports) shadowOf(nc).addTransportType(t);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        return NetworkUtils.getActiveNetworkType(context);
    }

    @Test
    public void namesTheActiveNetworksTransport() {
        assertEquals("WIFI", typeWith(TRANSPORT_WIFI));
        assertEquals("MOBILE", typeWith(TRANSPORT_CELLULAR));
        assertEquals("ETHERNET", typeWith(TRANSPORT_ETHERNET));
        assertEquals("VPN", typeWith(TRANSPORT_VPN));
        assertEquals("OTHER", typeWith(TRANSPORT_BLUETOOTH));
        // When VPN and cellular are both present the expected label is MOBILE, so the cellular
        // transport has to take precedence over VPN.
        assertEquals("MOBILE", typeWith(TRANSPORT_VPN, TRANSPORT_CELLULAR));

        // This runs last because once the active network info is null, later typeWith calls would
        // no longer describe the network the code reads.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("", NetworkUtils.getActiveNetworkType(context));
    }
}
