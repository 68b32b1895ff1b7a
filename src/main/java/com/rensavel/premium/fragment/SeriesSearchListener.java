/*
 * Live series search for the SearchView: a non-empty query calls viewModel.searchByName and swaps
 * in a new result observer, and an empty query calls the fragment's observeSeries instead of
 * searching.
 */
package com.rensavel.premium.fragment;

import androidx.appcompat.widget.SearchView;

class SeriesSearchListener implements SearchView.OnQueryTextListener {
    final SeriesFragment fragment;

    SeriesSearchListener(SeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit handling to the SearchView.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        if (!s.isEmpty()) {
            fragment.viewModel.searchByName(s);
            // One observer at a time, owned by the fragment, so none outlives it.
            fragment.viewModel.getSearchResults().removeObservers(fragment);
            fragment.viewModel.getSearchResults().observe(fragment,
                    new SeriesSearchResultObserver(this));
        } else {
            fragment.observeSeries();
        }
        return false;
    }
}
