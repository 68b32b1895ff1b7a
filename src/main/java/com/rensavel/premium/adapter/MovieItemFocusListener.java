package com.rensavel.premium.adapter;

import android.view.View;

/**
 * Marks the OnDemandAdapter row title as selected while the row has focus and clears it on focus
 * loss.
 */
class MovieItemFocusListener implements View.OnFocusChangeListener {
    final OnDemandAdapter.MovieViewHolder holder;
    final OnDemandAdapter adapter;

    MovieItemFocusListener(OnDemandAdapter.MovieViewHolder holder, OnDemandAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.holder.titleView.setSelected(true);
        } else {
            this.holder.titleView.setSelected(false);
        }
    }
}
