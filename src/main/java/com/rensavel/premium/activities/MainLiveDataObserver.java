/*
 * Asks the main activity for a backdrop each time the observed movie changes, keyed by the movie's
 * stream id as a string.
 */
package com.rensavel.premium.activities;

import androidx.lifecycle.Observer;

import com.rensavel.premium.model.Movie;

class MainLiveDataObserver implements Observer<Movie> {

    final MainActivity activity;

    MainLiveDataObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Movie movie) {
        activity.requestBackdrop(movie.getStreamId().toString());
    }
}
