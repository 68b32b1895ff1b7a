/*
 * Click handler for the update message dialog: it closes the dialog, then passes the "message"
 * string of the stored JSON response to the settings fragment's downloadUpdate as the download
 * link.
 */
package com.rensavel.premium.fragment;

import android.app.AlertDialog;
import android.view.View;

import org.json.JSONObject;

class MessageDialogOkListener implements View.OnClickListener {
    final UpdateCheckListener listener;
    final AlertDialog dialog;
    final JSONObject response;

    MessageDialogOkListener(UpdateCheckListener listener, AlertDialog dialog, JSONObject response) {
        this.listener = listener;
        this.dialog = dialog;
        this.response = response;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.listener.fragment.downloadUpdate(this.response.optString("message"));
    }
}
