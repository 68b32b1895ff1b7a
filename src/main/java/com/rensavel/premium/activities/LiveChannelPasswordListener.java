/*
 * Handles the confirm button of a password dialog that guards a live category. A correct password
 * switches the live activity to that category and loads its channels; otherwise a message is
 * shown. The password is compared with the one stored in shared preferences under "user_password",
 * and the dialog is dismissed in both cases.
 */
package com.rensavel.premium.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.rensavel.premium.model.LiveCategory;
import com.rensavel.premium.utils.ApiCredentials;

class LiveChannelPasswordListener implements View.OnClickListener {

    final LiveActivity activity;
    final EditText passwordInput;
    final int position;
    final LiveCategory category;
    final AlertDialog dialog;

    LiveChannelPasswordListener(LiveActivity activity, EditText passwordInput, int position,
                                LiveCategory category, AlertDialog dialog) {
        this.activity = activity;
        this.passwordInput = passwordInput;
        this.position = position;
        this.category = category;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String lockedPassword = passwordInput.getText().toString();
        String retrievedPassword = ApiCredentials.preferences.getString("user_password", "");
        // An empty entry is rejected before any comparison, so an empty stored value can never be
        // matched.
        if (!lockedPassword.isEmpty() && lockedPassword.equals(retrievedPassword)) {
            // The category position is set before loading so the list refresh and selection below
            // apply to the new category; the channel index is reset to 0 to agree with
            // setSelection(0).
            activity.categoryPosition = position;
            activity.channelPosition = 0;
            activity.loadChannels(category.getCategoryId());
            activity.updateChannelList();
            activity.channelsRV.requestFocus();
            activity.channelsRV.setSelection(0);
        } else {
            activity.showMessage("Wrong Password");
        }
        dialog.dismiss();
    }
}
