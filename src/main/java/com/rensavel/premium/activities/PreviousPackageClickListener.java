package com.rensavel.premium.activities;

import android.view.View;

/**
 * selectedPosition[0] is the selected package index, shared by reference. It moves up one unless already first.
 */
class PreviousPackageClickListener implements View.OnClickListener {
    final LiveActivity activity;
    final int[] selectedPosition;

    PreviousPackageClickListener(LiveActivity activity, int[] selectedPosition) {
        this.activity = activity;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onClick(View v) {
        if (selectedPosition[0] > 0) {
            activity.packagesAdapter.moveUp(selectedPosition[0]);
            selectedPosition[0] = selectedPosition[0] - 1;
            activity.savePackageOrder();
            activity.packagesRV.setSelection(selectedPosition[0]);
        }
    }
}
