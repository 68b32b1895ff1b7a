/*
 * Click listener for a dialog button that dismisses the dialog and then finishes the activity,
 * closing the screen behind it.
 */
package com.rensavel.premium.activities;

import android.app.AlertDialog;
import android.view.View;

class ExitDialogClickListener implements android.view.View.OnClickListener {
	final MainActivity activity;
	final AlertDialog dialog;

	ExitDialogClickListener(MainActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.finish();
	}
}
