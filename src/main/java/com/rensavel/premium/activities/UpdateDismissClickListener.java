/*
 * Click listener that closes the AlertDialog it was built with. The dialog is fixed at
 * construction, so each listener serves exactly one dialog.
 */
package com.rensavel.premium.activities;

import android.app.AlertDialog;
import android.view.View;

/**
 * Only dismisses the dialog. The owner is held but not used on click.
 */
class UpdateDismissClickListener implements View.OnClickListener {
    final UpdateCheckListener owner;
    final AlertDialog dialog;

    UpdateDismissClickListener(UpdateCheckListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
