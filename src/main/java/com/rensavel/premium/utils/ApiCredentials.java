/*
 * Keeps process-wide account state in static fields that any screen reads and writes. It also
 * offers two helpers: the device's MAC address, worked out once when the class loads, and a
 * dp-to-pixel conversion.
 */
package com.rensavel.premium.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Account state shared by the screens: the credentials of the current login and the "user_info"
 * preferences (assigned by SplashScreen) with their editor.
 */
public class ApiCredentials {
    public static String USERNAME;
    public static String PASSWORD;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    /**
     * Initialised once at class load, so later network changes don't update it.
     */
    public static String macAddress = readMacAddress();

    /** The wired or Wi-Fi interface's MAC address; Android's placeholder when the device hides it. */
    private static String readMacAddress() {
        try {
            // Takes the first interface in enumeration order that is named eth0 or wlan0 and has a
            // six-byte address, and formats it as colon-separated upper-case hex; every other
            // interface is ignored.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                if (mac != null && mac.length == 6 && (nif.getName().equals("eth0") || nif.getName().equals("wlan0"))) {
                    return String.format("%02X:%02X:%02X:%02X:%02X:%02X", mac[0], mac[1], mac[2], mac[3], mac[4], mac[5]);
                }
            }
        } catch (Exception e) {
            // no readable interface
        }
        return "02:00:00:00:00:00";
    }

    public static int dpToPx(Context context, float dp) {
        // Scales by the display density and rounds to the nearest pixel: at density 1.5, 25 dp is
        // 37.5 and becomes 38.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
