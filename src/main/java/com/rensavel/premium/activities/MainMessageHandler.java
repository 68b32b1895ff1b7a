/*
 * Lets other code open or close MainActivity's slidingPane by sending a message. handleMessage
 * runs on the thread of the Looper this handler is bound to and switches on msg.what.
 */
package com.rensavel.premium.activities;

import android.os.Handler;
import android.os.Message;

/**
 * what 1 and what 0 call different slidingPane methods; other values are ignored.
 */
class MainMessageHandler extends Handler {
    final MainActivity activity;

    MainMessageHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                activity.slidingPane.closePane();
                break;
            case 0:
                activity.slidingPane.openPane();
                break;
        }
    }
}
