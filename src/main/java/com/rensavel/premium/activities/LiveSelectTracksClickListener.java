package com.rensavel.premium.activities;

import android.view.View;

import butterknife.a.b_2;

class LiveSelectTracksClickListener extends b_2 {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveSelectTracksClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the clicked view on to the activity's track selection handler.
     */
    @Override
    public void a(View view) {
        activity.setSelectTracksButtonClick(view);
    }
}
