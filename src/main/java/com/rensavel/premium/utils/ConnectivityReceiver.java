/*
 * Turns connectivity broadcasts into a yes-or-no callback. onReceive asks the connectivity service
 * for the active network and passes whether it is connected to the listener given at construction.
 */
package com.rensavel.premium.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reports connectivity changes (android.net.conn.CONNECTIVITY_CHANGE) to its listener. The sticky
 * broadcast delivered on registration is skipped: the caller checks the state itself first.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    public interface ConnectivityListener {
        void onConnectivityChanged(boolean isConnected);
    }

    private final ConnectivityListener listener;

    public ConnectivityReceiver(ConnectivityListener listener) {
        this.listener = listener;
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network counts as disconnected.
        return info != null && info.isConnected();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!isInitialStickyBroadcast()) {
            listener.onConnectivityChanged(isConnected(context));
        }
    }
}
