package com.rensavel.premium.activities;

import android.view.View;

import butterknife.a.b_2;

class VodSelectTracksClickListener extends b_2 {
    final VodActivity_ViewBinding binding;
    final VodActivity activity;

    VodSelectTracksClickListener(VodActivity_ViewBinding binding, VodActivity activity) {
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
