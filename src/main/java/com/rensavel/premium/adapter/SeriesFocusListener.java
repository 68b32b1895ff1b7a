/*
 * Keeps a SeriesAdapter row's title view selected exactly while the row has focus.
 * SeriesViewHolder attaches one instance to each row view in its constructor. The stored adapter
 * reference is not read.
 */
package com.rensavel.premium.adapter;

import android.view.View;

class SeriesFocusListener implements View.OnFocusChangeListener {
    final SeriesAdapter adapter;
    final SeriesAdapter.SeriesViewHolder holder;

    SeriesFocusListener(SeriesAdapter.SeriesViewHolder holder, SeriesAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.holder.movieTitle.setSelected(true);
        } else {
            this.holder.movieTitle.setSelected(false);
        }
    }
}
