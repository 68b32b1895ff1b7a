/*
 * Reacts to each change of a refreshed channel list in the same way as the load observer. It fills
 * the adapter, resets the selection, sets left focus to the packages list and requests focus.
 */
package com.rensavel.premium.activities;

import androidx.lifecycle.Observer;

import com.premiummapps.igspeed.R;
import com.rensavel.premium.model.Channel;

import java.util.List;

class ChannelListRefreshObserver implements Observer<List<Channel>> {
    final LiveActivity activity;

    ChannelListRefreshObserver(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<Channel> channels) {
        activity.channelsAdapter.setChannels(channels);
        this.activity.channelsRV.setSelectionAfterHeaderView();
        activity.channelsRV.setNextFocusLeftId(R.id.rv_packages);
        activity.channelsRV.requestFocus();
        // The flag is cleared after a single restore, so only the first emission after it is set
        // returns to `lastChannelPosition`.
        if (activity.restoreChannel) {
            this.activity.selectChannel(this.activity.lastChannelPosition);
            activity.restoreChannel = false;
        }

    }
}
