/*
 * Menu click handler that sends empty message 4 to MainActivity's static update handler. The click
 * is ignored while that handler is null.
 */
package com.rensavel.premium.activities;

import android.view.View;

class MenuSendMessage4ClickListener implements View.OnClickListener {

    final MenuFragment fragment;

    MenuSendMessage4ClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (MainActivity.updateHandler != null) {
            MainActivity.updateHandler.sendEmptyMessage(4);
        }
    }
}
