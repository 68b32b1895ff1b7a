/*
 * Click handler that closes the AlertDialog given at construction and changes nothing else in the
 * fragment.
 */
package com.rensavel.premium.fragment;

import android.app.AlertDialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final UserSettingsFragment fragment;
    final AlertDialog dialog;

    DismissClickListener(UserSettingsFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
