package com.rensavel.premium.activities;

import android.util.Log;

import com.rensavel.premium.api.ContentLists;

import e.a.b.b_2;
import e.a.t;

/**
 * Fills every view model first, then calls onContentLoaded, so the screen sees the models filled.
 */
class SplashDataObserver implements t<ContentLists> {

    final SplashScreen screen;

    SplashDataObserver(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onSubscribe(b_2 d) {

    }

    @Override
    public void onNext(ContentLists contentLists) {
        screen.seriesViewModel.setItems(contentLists.getSeries());
        screen.accountViewModel.setItems(contentLists.getAccountData());
        screen.epgViewModel.setItems(contentLists.getEpg());
        screen.settingsViewModel.setItems(contentLists.getSettings());
        screen.onContentLoaded(contentLists);
    }

    /**
     * Errors are only logged, and onContentLoaded is not called. String.valueOf keeps a null
     * message from throwing.
     */
    @Override
    public void onError(Throwable e) {
        Log.e("error m", String.valueOf(e.getLocalizedMessage()));

    }

    @Override
    public void onComplete() {

    }
}
