/*
 * Click handler for the track-selection button on the live screen. `DebouncingOnClickListener`
 * drops clicks that arrive too soon after another, and accepted clicks go to
 * `setSelectTracksButtonClick`.
 */
package com.rensavel.premium.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveSelectTracksClickListener extends DebouncingOnClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveSelectTracksClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.setSelectTracksButtonClick(view);
    }
}
