/*
 * Menu click handler that sends empty message 5 to MainActivity's static update handler, and skips
 * sending while that handler is null.
 */
package com.rensavel.premium.activities;

import android.view.View;

class MenuSendMessage5ClickListener implements View.OnClickListener {

    final MenuFragment fragment;

    MenuSendMessage5ClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (MainActivity.updateHandler != null) {
            MainActivity.updateHandler.sendEmptyMessage(5);
        }
    }
}
