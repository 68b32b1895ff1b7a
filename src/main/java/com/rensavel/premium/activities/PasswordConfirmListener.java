/*
 * Checks the password typed into a dialog against the stored "user_password" preference. On a
 * match it plays and selects the channel, refreshes the channel info and clears `numberInput`;
 * otherwise it shows "Wrong Password". The dialog is dismissed in both cases.
 */
package com.rensavel.premium.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.rensavel.premium.model.Channel;
import com.rensavel.premium.utils.ApiCredentials;

class PasswordConfirmListener implements View.OnClickListener {

    final EditText passwordField;
    final Channel channel;
    final int position;
    final AlertDialog dialog;
    final LiveActivity activity;

    PasswordConfirmListener(LiveActivity activity, EditText passwordField, Channel channel, int position, AlertDialog dialog) {
        this.activity = activity;
        this.passwordField = passwordField;
        this.channel = channel;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String password = passwordField.getText().toString();
        String storedPassword = ApiCredentials.preferences.getString("user_password", "");
        // Empty input is rejected before the comparison. Because the stored default is "", an
        // unset password never matches.
        if (!password.isEmpty() && password.equals(storedPassword)) {
            activity.playChannel(channel);
            activity.selectChannel(position);
            activity.updateChannelInfo();
            activity.numberInput = "";
        } else {
            activity.showMessage("Wrong Password");
        }
        dialog.dismiss();

    }
}
