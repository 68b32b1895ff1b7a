package com.rensavel.premium.activities;

import android.view.View;

/**
 * ig[0] is the selected package index, shared by reference. It moves up one unless already first.
 */
class PreviousPackageClickListener implements View.OnClickListener {
    final LiveActivity activity;
    final int[] ig;

    PreviousPackageClickListener(LiveActivity activity, int[] ig) {
        this.activity = activity;
        this.ig = ig;
    }

    @Override
    public void onClick(View v) {
        if (ig[0] > 0) {
            activity.packagesAdapter.moveUp(ig[0]);
            ig[0] = ig[0] - 1;
            activity.savePackageOrder();
            activity.packagesRV.setSelection(ig[0]);
        }
    }
}
