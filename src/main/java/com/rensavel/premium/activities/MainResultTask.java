package com.rensavel.premium.activities;

import com.rensavel.premium.api.ContentLists;

class MainResultTask implements Runnable {

    final MainActivity activity;
    final ContentLists result;

    MainResultTask(MainActivity activity, ContentLists result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        // result must not be null. Only its live streams are passed on.
        activity.observeChannels(result.getLiveStreams());
    }
}
