/*
 * Starts playback on the movie details activity when its bound view is clicked. As a
 * DebouncingOnClickListener it ignores repeat clicks until the main thread has run the re-enable
 * posted by the first click.
 */
package com.rensavel.premium.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayStreamClickListener extends DebouncingOnClickListener {

    final MovieDetailsActivity_ViewBinding binding;
    final MovieDetailsActivity activity;

    PlayStreamClickListener(MovieDetailsActivity_ViewBinding binding, MovieDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.playStream();
    }
}
