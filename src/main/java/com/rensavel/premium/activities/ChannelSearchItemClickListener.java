/*
 * Handles a tap on a row of the channel search results by going back into LiveActivity's
 * package-visible state. The same calls that a tap on the main list makes (play, select, update
 * the overlay) run in that order, and then the dialog is dismissed.
 */
package com.rensavel.premium.activities;

import android.view.View;
import android.widget.AdapterView;

import com.rensavel.premium.model.Channel;

/**
 * A locked channel opens the password dialog with its position. Any other channel starts playing
 * at once and closes the channel dialog.
 */
class ChannelSearchItemClickListener implements AdapterView.OnItemClickListener {
    final LiveActivity activity;

    ChannelSearchItemClickListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapter, final View view, final int pos, long id) {
        // The position indexes channelsAdapter, which is also the search list's adapter, so it
        // picks the channel that the row shows.
        final Channel channel = activity.channelsAdapter.getChannel(pos);
        if (channel.isLocked()) {
            activity.showPasswordDialog(channel, pos);
        } else {
            // playChannel must come first because it sets the current channel that
            // updateChannelInfo reads.
            activity.playChannel(channel);
            activity.selectChannel(pos);
            activity.updateChannelInfo();
            // channelDialog holds the search dialog here; the locked branch leaves it open under
            // the password dialog.
            activity.channelDialog.dismiss();
        }
    }
}
