/*
 * Unlocks a live category once the user types the password saved under "user_password". On success
 * the category's locked flag is cleared, the change goes to the activity and the category dialog
 * closes. A wrong or empty entry only shows a message, and the password dialog is dismissed either
 * way.
 */
package com.rensavel.premium.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.rensavel.premium.model.LiveCategory;
import com.rensavel.premium.utils.ApiCredentials;

class LiveLockPasswordListener implements View.OnClickListener {

    final LiveActivity activity;
    final EditText passwordInput;
    final LiveCategory category;
    final AlertDialog dialog;

    LiveLockPasswordListener(LiveActivity activity, EditText passwordInput,
                             LiveCategory category, AlertDialog dialog) {
        this.activity = activity;
        this.passwordInput = passwordInput;
        this.category = category;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String lockedPassword = passwordInput.getText().toString();
        String retrievedPassword = ApiCredentials.preferences.getString("user_password", "");
        if (!lockedPassword.isEmpty() && lockedPassword.equals(retrievedPassword)) {
            // The flag is changed on the object before updateCategory, so the activity receives
            // the unlocked state.
            category.setLocked(false);
            activity.updateCategory(category);
            activity.categoryDialog.dismiss();
        } else {
            activity.showMessage("Wrong Password");
        }
        dialog.dismiss();
    }
}
