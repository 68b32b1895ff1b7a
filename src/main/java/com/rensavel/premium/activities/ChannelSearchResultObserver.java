/*
 * Feeds channel search results into LiveActivity's channel adapter whenever the observed list
 * changes.
 */
package com.rensavel.premium.activities;

import androidx.lifecycle.Observer;

import com.rensavel.premium.model.Channel;

import java.util.List;

class ChannelSearchResultObserver implements Observer<List<Channel>> {

    /**
     * The listener is only used to reach its activity.
     */
    final ChannelSearchListener listener;

    ChannelSearchResultObserver(ChannelSearchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(List<Channel> channelList) {
        // Each emitted result list replaces the adapter contents. The activity is reached through
        // the search listener.
        listener.activity.channelsAdapter.setChannels(channelList);
    }
}
