/*
 * Answers connectivity questions from the active network that ConnectivityManager reports, found
 * through AppContext.context, which BaseApp.onCreate sets, so the checks need that to have run
 * first. Both boolean checks read false when there is no manager or no active network. The IP
 * lookup walks the local interfaces instead.
 */
package com.duowan.fw.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import unnamed.AppContext;

/**
 * Network state of the device, read through the shared application context.
 */
public class JNetworkUtil {

    /**
     * Null when the service lookup gives no manager, so both callers test for null first.
     */
    private static NetworkInfo activeNetwork() {
        ConnectivityManager cm = (ConnectivityManager) AppContext.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    public static boolean isWifi() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The first IPv4 address of an interface other than loopback, or "" when there is none.
     */
    public static String getIpAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(nif.getInetAddresses())) {
                    if (!addr.isLoopbackAddress() && addr instanceof Inet4Address) {
                        return addr.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while listing, such as Collections.list on a null interface
            // enumeration, ends the search with "".
            return "";
        }
        return "";
    }
}
