/*
 * Runs each time the observed channel list changes. It loads the list into the adapter, moves the
 * selection to the top, sends left focus to the packages list and focuses the channel list.
 */
package com.rensavel.premium.activities;

import androidx.lifecycle.Observer;

import com.premiummapps.igspeed.R;
import com.rensavel.premium.model.Channel;

import java.util.List;

class ChannelListLoadObserver implements Observer<List<Channel>> {
    final LiveActivity activity;

    ChannelListLoadObserver(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<Channel> channels) {
        this.activity.channelsAdapter.setChannels(channels);
        this.activity.channelsRV.setSelectionAfterHeaderView();
        this.activity.channelsRV.setNextFocusLeftId(R.id.rv_packages);
        this.activity.channelsRV.requestFocus();
        // A pending restore reselects `lastChannelPosition` once. The flag is then cleared so
        // later emissions leave the selection at the top.
        if (this.activity.restoreChannel) {
            this.activity.selectChannel(this.activity.lastChannelPosition);
            this.activity.restoreChannel = false;
        }
    }
}
