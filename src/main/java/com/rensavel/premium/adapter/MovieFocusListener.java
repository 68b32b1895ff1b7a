/*
 * Keeps a MovieAdapter row's title view selected exactly while the row has focus by passing each
 * focus change to setSelected. The stored adapter reference is not read here.
 */
package com.rensavel.premium.adapter;

import android.view.View;

class MovieFocusListener implements View.OnFocusChangeListener{

    final MovieAdapter adapter;
    final MovieAdapter.MovieViewHolder holder;

    MovieFocusListener(MovieAdapter.MovieViewHolder holder, MovieAdapter adapter){
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus){
            this.holder.movieTitle.setSelected(true);
        }else {
            this.holder.movieTitle.setSelected(false);
        }
    }
}
