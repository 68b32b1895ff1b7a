/*
 * Handles the Enter button of the password prompt shown before an app reset: the typed text is
 * checked against the stored user_password, opening the reset dialog on a match and showing a
 * toast otherwise.
 */
package com.rensavel.premium.fragment;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.rensavel.premium.utils.ApiCredentials;

class PasswordDialogClickListener implements View.OnClickListener {
    final UserSettingsFragment fragment;
    final EditText passwordField;
    final AlertDialog dialog;

    PasswordDialogClickListener(UserSettingsFragment fragment, EditText passwordField, AlertDialog dialog) {
        this.fragment = fragment;
        this.passwordField = passwordField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String password = passwordField.getText().toString();
        String savedPassword = ApiCredentials.preferences.getString("user_password", "");

        if (!password.isEmpty() && password.equals(savedPassword)) {
            fragment.showResetDialog();
        } else {
            fragment.showToast("Wrong Password");
        }
        // The prompt closes on either outcome, so a retry needs a new dialog.
        this.dialog.dismiss();
    }
}
