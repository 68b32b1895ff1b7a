package com.rensavel.premium.activities;

import androidx.lifecycle.s;

import com.rensavel.premium.model.LiveCategory;

import java.util.List;

/**
 * Loads channels for the selected package once categories arrive. categoryPosition must be a valid
 * index into the new list.
 */
class ChannelListObserver implements s<List<LiveCategory>> {

    final LiveActivity activity;

    ChannelListObserver(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List<LiveCategory> liveCategories) {
        this.activity.packagesAdapter.setCategories(liveCategories);
        activity.loadChannels(activity.packagesAdapter.getCategory(this.activity.categoryPosition).getCategoryId());

    }
}
