/*
 * Menu click handler that sends empty message 1 to MainActivity's static update handler, and sends
 * nothing while that handler is null.
 */
package com.rensavel.premium.activities;

import android.view.View;

class MenuSendMessage1ClickListener implements View.OnClickListener {

    final MenuFragment fragment;

    MenuSendMessage1ClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (MainActivity.updateHandler != null) {
            MainActivity.updateHandler.sendEmptyMessage(1);
        }
    }
}
