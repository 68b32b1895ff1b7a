package com.rensavel.premium.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Account state shared by the screens: the credentials of the current login and the "user_info"
 * preferences (assigned by SplashScreen) with their editor.
 */
public class ApiCredentials {
    public static String USERNAME;
    public static String PASSWORD;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    public static String macAddress;

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
