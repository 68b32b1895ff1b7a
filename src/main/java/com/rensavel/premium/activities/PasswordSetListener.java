/*
 * Checks and saves a new password from a two-field dialog on the live activity. The checks run in
 * order, and the first one that fails shows its message and leaves the dialog open. Only input
 * that passes all three is written to shared preferences under "user_password", the key the unlock
 * dialogs read back.
 */
package com.rensavel.premium.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.rensavel.premium.utils.ApiCredentials;
import com.premiummapps.igspeed.R;

class PasswordSetListener implements View.OnClickListener {

    final LiveActivity activity;
    final EditText passwordInput;
    final EditText confirmInput;
    final AlertDialog dialog;

    PasswordSetListener(LiveActivity activity, EditText passwordInput,
                        EditText confirmInput, AlertDialog dialog) {
        this.activity = activity;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String lockedPassword = passwordInput.getText().toString();
        String confirmPassword = confirmInput.getText().toString();
        if (lockedPassword.isEmpty() || confirmPassword.isEmpty()) {
            activity.showMessage(activity.getString(R.string.pass_not_empty));
            return;
        }

        // Length is counted in characters of any kind, so "ab1" fails here and "abcde" passes.
        if (lockedPassword.length() < 5 || confirmPassword.length() < 5) {
            activity.showMessage(activity.getString(R.string.pass_only_5_digits));
            return;
        }

        if (!lockedPassword.equals(confirmPassword)) {
            activity.showMessage(activity.getString(R.string.pass_must_be_same));
            return;
        }

        // The confirmation is shown before the write; commit stores the value synchronously and
        // its boolean result is not checked.
        activity.showMessage(activity.getString(R.string.password_saved));
        ApiCredentials.editor.putString("user_password", lockedPassword);
        ApiCredentials.editor.commit();
        dialog.dismiss();
    }
}
