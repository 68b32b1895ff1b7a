/*
 * Moves the selected package one place down in the packages list, then saves the new order and
 * reselects it.
 */
package com.rensavel.premium.activities;

import android.view.View;

class NextPackageClickListener implements View.OnClickListener {
    final LiveActivity activity;
    final int[] selectedPosition;

    NextPackageClickListener(LiveActivity activity, int[] selectedPosition) {
        this.activity = activity;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onClick(View v) {
        // For example, with 5 packages and index 3 the item moves to index 4. At index 4, the last
        // item, nothing happens. The one-element array lets the new index be seen by anyone
        // holding the same array.
        if (selectedPosition[0] < activity.packagesAdapter.getCount() - 1) {
            activity.packagesAdapter.moveDown(selectedPosition[0]);
            selectedPosition[0] = selectedPosition[0] + 1;
            activity.savePackageOrder();
            activity.packagesRV.setSelection(selectedPosition[0]);
        }
    }
}
