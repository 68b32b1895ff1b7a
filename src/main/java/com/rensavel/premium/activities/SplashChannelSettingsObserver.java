/*
 * Last step of the splash flow. When stored settings arrive, it copies favorite and locked flags
 * onto the matching channels in result, stores the channels through liveStreamViewModel and then
 * moves on to MainActivity. Channels are matched by comparing each setting's entityId with the
 * channel's streamId converted to a string.
 */
package com.rensavel.premium.activities;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.rensavel.premium.model.ItemSettings;
import com.rensavel.premium.model.Channel;

import java.util.List;

/**
 * Applies the same merge as ChannelMatchObserver, then leaves the splash screen for MainActivity.
 */
class SplashChannelSettingsObserver implements Observer<List<ItemSettings>> {

    final SplashScreen screen;
    /**
     * Raw List, cast to List<Channel> in onChanged. The same list object is passed to
     * insertStreams after the merge.
     */
    final List result;

    SplashChannelSettingsObserver(SplashScreen screen, List result) {
        this.screen = screen;
        this.result = result;
    }

    @Override
    public void onChanged(List<ItemSettings> dbItems) {
        // Copy the stored settings onto the matching channels
        if (dbItems != null) {
            for (ItemSettings itemSettings : dbItems) {
                for (Channel channel : (List<Channel>) result) {
                    // For example, a channel with streamId 105 matches a setting whose entityId is
                    // "105". When several origin-1 settings match, the last one in dbItems sets
                    // the flags.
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

        // The merged list is stored before navigating, so it is in place when MainActivity starts.
        screen.liveStreamViewModel.insertStreams(result);

        Intent intent = new Intent(screen, MainActivity.class);
        screen.startActivity(intent);
        // finish removes the splash from the back stack, so Back from MainActivity does not return
        // here.
        screen.finish();
    }

}
