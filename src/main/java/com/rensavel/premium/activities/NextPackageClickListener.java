package com.rensavel.premium.activities;

import android.view.View;

/**
 * Moves the package down one unless it is last. With 5 packages the index stops at 4.
 */
class NextPackageClickListener implements View.OnClickListener {
    final LiveActivity activity;
    final int[] ig;

    NextPackageClickListener(LiveActivity activity, int[] ig) {
        this.activity = activity;
        this.ig = ig;
    }

    @Override
    public void onClick(View v) {
        if (ig[0] < activity.packagesAdapter.getCount() - 1) {
            activity.packagesAdapter.moveDown(ig[0]);
            ig[0] = ig[0] + 1;
            activity.savePackageOrder();
            activity.packagesRV.setSelection(ig[0]);
        }
    }
}
