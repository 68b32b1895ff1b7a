/*
 * Menu click handler that sends empty message 0 to MainActivity's static update handler. Nothing
 * is sent while that handler is null.
 */
package com.rensavel.premium.activities;

import android.view.View;

class MenuSendMessage0ClickListener implements View.OnClickListener {

    final MenuFragment fragment;

    MenuSendMessage0ClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (MainActivity.updateHandler != null) {
            MainActivity.updateHandler.sendEmptyMessage(0);
        }
    }
}
