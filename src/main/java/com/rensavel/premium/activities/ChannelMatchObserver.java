/*
 * Merges stored per-item settings into a list of channels each time the observed settings list
 * changes, then passes the whole channel list to the main activity's view model for insertion.
 * Each settings row is compared with every channel, matching the row's entity id against the
 * channel's stream id in string form.
 */
package com.rensavel.premium.activities;

import androidx.lifecycle.Observer;

import com.rensavel.premium.model.Channel;
import com.rensavel.premium.model.ItemSettings;

import java.util.List;

class ChannelMatchObserver implements Observer<List<ItemSettings>> {

    final MainActivity activity;
    final List items;

    ChannelMatchObserver(MainActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onChanged(List<ItemSettings> dbItems) {
        // Copy the stored settings onto the matching channels
        if (dbItems != null) {
            for (ItemSettings itemSettings : dbItems) {
                for (Channel channel : (List<Channel>) items) {
                    // A row with entity id "42" matches a channel whose stream id prints as "42";
                    // when several origin-1 rows match one channel, the last one in dbItems
                    // decides its flags.
                    if (itemSettings.getEntityId().equals(channel.getStreamId().toString())) {
                        int origin = itemSettings.getOrigin();
                        // Only settings rows of origin 1 are applied. Other rows leave the
                        // channel flags unchanged.
                        if (origin == 1) {
                            channel.setFavorite(itemSettings.isFavorite());
                            channel.setLocked(itemSettings.isLocked());
                        }
                    }
                }
            }
        }

        // This runs even when dbItems is null, so in that case the channels are inserted with
        // their flags unchanged.
        activity.liveViewModel.insertStreams(items);
    }
}
