package com.rensavel.premium.adapter;

import android.view.View;

/**
 * Marks the MovieAdapter2 row title as selected while the row has focus and clears it on focus
 * loss.
 */
class MovieItemFocusListener implements View.OnFocusChangeListener {
    final MovieAdapter2.MovieViewHolder holder;
    final MovieAdapter2 adapter;

    MovieItemFocusListener(MovieAdapter2.MovieViewHolder holder, MovieAdapter2 adapter) {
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
