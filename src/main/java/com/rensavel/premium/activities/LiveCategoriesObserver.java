/*
 * Whenever a new category list is delivered, it hands the list to the packages adapter and then
 * loads channels for the category at the activity's current categoryPosition.
 */
package com.rensavel.premium.activities;

import androidx.lifecycle.Observer;

import com.rensavel.premium.model.LiveCategory;

import java.util.List;

/**
 * Loads channels for the selected package once categories arrive. categoryPosition must be a valid
 * index into the new list.
 */
class LiveCategoriesObserver implements Observer<List<LiveCategory>> {

    final LiveActivity activity;

    LiveCategoriesObserver(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<LiveCategory> liveCategories) {
        this.activity.packagesAdapter.setCategories(liveCategories);
        // The adapter is updated first, so getCategory reads from the list just delivered rather
        // than the previous one.
        activity.loadChannels(activity.packagesAdapter.getCategory(this.activity.categoryPosition).getCategoryId());

    }
}
