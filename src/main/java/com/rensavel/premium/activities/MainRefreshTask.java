/*
 * Runnable that calls observeMovies on the main activity on whatever thread executes it.
 */
package com.rensavel.premium.activities;

class MainRefreshTask implements Runnable {

    final MainActivity activity;

    MainRefreshTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.observeMovies();
    }
}
