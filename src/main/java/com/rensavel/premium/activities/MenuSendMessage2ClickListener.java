/*
 * Menu click handler that sends empty message 2 to MainActivity's static update handler. Nothing
 * happens if that handler is null.
 */
package com.rensavel.premium.activities;

import android.view.View;

class MenuSendMessage2ClickListener implements View.OnClickListener {

    final MenuFragment fragment;

    MenuSendMessage2ClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (MainActivity.updateHandler != null) {
            MainActivity.updateHandler.sendEmptyMessage(2);
        }
    }
}
