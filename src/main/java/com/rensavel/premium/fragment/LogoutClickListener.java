/*
 * Logout handler: deletes the stored credentials, empties all database tables, closes the dialog,
 * then restarts the app at SplashScreen in a fresh task.
 */
package com.rensavel.premium.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.rensavel.premium.activities.SplashScreen;
import com.rensavel.premium.database.AppDatabase;
import com.rensavel.premium.utils.ApiCredentials;

class LogoutClickListener implements View.OnClickListener {
    final UserSettingsFragment fragment;
    final AlertDialog dialog;

    LogoutClickListener(UserSettingsFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // Putting null into a SharedPreferences editor removes the key, so these three entries are
        // deleted after the commit rather than set to empty text.
        ApiCredentials.editor.putString("username", null);
        ApiCredentials.editor.putString("password", null);
        ApiCredentials.editor.putString("user_password", null);
        AppDatabase.getInstance(fragment.getContext()).clearAllTables();
        ApiCredentials.editor.commit();
        dialog.dismiss();
        Intent intent = new Intent(fragment.getActivity(), SplashScreen.class);
        // CLEAR_TASK together with NEW_TASK discards the current back stack, so Back cannot return
        // to screens from the logged-out session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fragment.startActivity(intent);
    }
}
