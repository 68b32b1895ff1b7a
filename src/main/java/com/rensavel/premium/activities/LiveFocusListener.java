/*
 * When the watched view gains focus, asks LiveActivity to scroll to the view holding focus inside
 * it. Losing focus does nothing.
 */
package com.rensavel.premium.activities;

import android.view.View;

class LiveFocusListener implements View.OnFocusChangeListener {
    final LiveActivity activity;

    LiveFocusListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        if (focus) {
            activity.scrollToFocusedView(view.findFocus());
        }
    }
}
