/*
 * Menu click handler that sends empty message 3 to MainActivity's static update handler, and does
 * nothing while that handler is null.
 */
package com.rensavel.premium.activities;

import android.view.View;

class MenuSendMessage3ClickListener implements View.OnClickListener {

    final MenuFragment fragment;

    MenuSendMessage3ClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (MainActivity.updateHandler != null) {
            MainActivity.updateHandler.sendEmptyMessage(3);
        }
    }
}
