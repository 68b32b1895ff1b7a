/*
 * Click handler that closes the AlertDialog it was built with; the click itself starts no other
 * work.
 */
package com.rensavel.premium.fragment;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final UpdateCheckListener listener;
    final AlertDialog dialog;

    DismissDialogListener(UpdateCheckListener listener, AlertDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
