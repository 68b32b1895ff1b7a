/*
 * Unlocks a single live channel when the entered text equals the password stored in preferences
 * under "user_password". On success the channel's locked flag is cleared, the activity updates the
 * channel and the channel dialog closes. Any mismatch, including an empty entry, only shows a
 * message, and the password dialog closes in both cases.
 */
package com.rensavel.premium.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.rensavel.premium.model.Channel;
import com.rensavel.premium.utils.ApiCredentials;

class LiveTogglePasswordListener implements View.OnClickListener {

    final LiveActivity activity;
    final EditText passwordInput;
    final Channel channel;
    final AlertDialog dialog;

    LiveTogglePasswordListener(LiveActivity activity, EditText passwordInput,
                               Channel channel, AlertDialog dialog) {
        this.activity = activity;
        this.passwordInput = passwordInput;
        this.channel = channel;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String lockedPassword = passwordInput.getText().toString();
        String retrievedPassword = ApiCredentials.preferences.getString("user_password", "");
        if (!lockedPassword.isEmpty() && lockedPassword.equals(retrievedPassword)) {
            channel.setLocked(false);
            activity.updateChannel(channel);
            activity.channelDialog.dismiss();
        } else {
            activity.showMessage("Wrong Password");
        }
        dialog.dismiss();
    }
}
