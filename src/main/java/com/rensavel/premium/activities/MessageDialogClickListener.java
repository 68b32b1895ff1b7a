/*
 * Click handler for a dialog button: it closes the dialog first, then passes the JSON "message"
 * field to the screen held by UpdateCheckListener.
 */
package com.rensavel.premium.activities;

import android.app.AlertDialog;
import android.view.View;

import org.json.JSONObject;

class MessageDialogClickListener implements View.OnClickListener {
    final UpdateCheckListener owner;
    final AlertDialog dialog;
    final JSONObject json;

    MessageDialogClickListener(UpdateCheckListener owner, AlertDialog dialog, JSONObject json) {
        this.owner = owner;
        this.dialog = dialog;
        this.json = json;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // optString returns an empty string when "message" is absent, so update never gets null
        // from here.
        owner.screen.update(json.optString("message"));
    }
}
