/*
 * Click listener for a dialog button that only dismisses the dialog and leaves the activity open.
 */
package com.rensavel.premium.activities;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
	final MainActivity activity;
	final AlertDialog dialog;

	DismissDialogClickListener(MainActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
        dialog.dismiss();
	}
}
