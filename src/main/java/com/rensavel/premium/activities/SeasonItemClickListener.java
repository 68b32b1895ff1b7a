/*
 * Forwards a tap on a season list row to the series details activity, passing the adapter view and
 * the tapped position; the row view and row id are not passed on.
 */
package com.rensavel.premium.activities;

import android.view.View;
import android.widget.AdapterView;

class SeasonItemClickListener implements AdapterView.OnItemClickListener {

    final SeriesDetailsActivity_ViewBinding binding;
    final SeriesDetailsActivity activity;

    SeasonItemClickListener(SeriesDetailsActivity_ViewBinding binding, SeriesDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        activity.onSeasonItemClick(parent, position);
    }
}
