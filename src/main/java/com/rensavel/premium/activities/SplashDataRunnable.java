package com.rensavel.premium.activities;

import com.rensavel.premium.api.ContentLists;

/**
 * When run, passes the live streams of the loaded content to updateChannelList.
 */
class SplashDataRunnable implements Runnable {

    final SplashScreen screen;
    final ContentLists data;

    SplashDataRunnable(SplashScreen activity, ContentLists contentLists) {
        this.screen = activity;
        this.data = contentLists;
    }

    @Override
    public void run() {
        screen.updateChannelList(data.getLiveStreams());
    }
}
