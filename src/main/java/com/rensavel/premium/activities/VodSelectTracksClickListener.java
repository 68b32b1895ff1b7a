/*
 * Debounced click handler for the track-selection button on the VOD screen. Accepted clicks go to
 * `VodActivity.setSelectTracksButtonClick`.
 */
package com.rensavel.premium.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VodSelectTracksClickListener extends DebouncingOnClickListener {
    final VodActivity_ViewBinding binding;
    final VodActivity activity;

    VodSelectTracksClickListener(VodActivity_ViewBinding binding, VodActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.setSelectTracksButtonClick(view);
    }
}
