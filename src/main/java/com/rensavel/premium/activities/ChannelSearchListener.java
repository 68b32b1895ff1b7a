/*
 * Turns each non-empty change in a search box into a stream search on the live activity's view
 * model and rebinds the observer for the results. Both callbacks return false, so the SearchView
 * keeps its default handling.
 */
package com.rensavel.premium.activities;

import androidx.appcompat.widget.SearchView;

class ChannelSearchListener implements SearchView.OnQueryTextListener {

    final LiveActivity activity;

    ChannelSearchListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // An empty query, such as after clearing the box, starts no search and leaves the previous
        // results observer in place.
        if (!newText.isEmpty()) {
            activity.liveStreamViewModel.searchStreams(newText);
            // Each non-empty change replaces the observer, with the activity as its lifecycle owner.
            activity.liveStreamViewModel.getSearchResults().removeObservers(activity);
            activity.liveStreamViewModel.getSearchResults().observe(activity, new ChannelSearchResultObserver(this));
        }
        return false;
    }

}
