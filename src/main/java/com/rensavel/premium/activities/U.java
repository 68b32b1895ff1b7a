package com.rensavel.premium.activities;

import android.os.Handler;
import android.os.Message;

/**
 * what 1 and what 0 call different slidingPaneLayout methods; other values are ignored.
 */
class U extends Handler {
    final MainActivity activity;

    U(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                activity.slidingPaneLayout.a();
                break;
            case 0:
                activity.slidingPaneLayout.e();
                break;
        }
    }
}
