package com.rensavel.premium.activities;

import android.util.Log;

import com.rensavel.premium.api.ContentLists;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Fills every view model first, then calls setActivation, so the screen sees the models filled.
 */
class SplashDataObserver implements Observer<ContentLists> {

    final SplashScreen screen;

    SplashDataObserver(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onSubscribe(Disposable d) {
        screen.streamsLoad = d;
    }

    @Override
    public void onNext(ContentLists contentLists) {
        screen.seriesViewModel.replaceAll(contentLists.getSeries());
        screen.movieViewModel.saveMovies(contentLists.getMovies());
        screen.vodCategoryViewModel.replaceAll(contentLists.getVodCategories());
        screen.seriesCategoryViewModel.replaceAll(contentLists.getSeriesCategories());
        screen.setActivation(contentLists);
    }

    /**
     * Errors are logged, setActivation is not called and the form comes back so the user can try
     * again. String.valueOf keeps a null message from throwing.
     */
    @Override
    public void onError(Throwable e) {
        Log.e("error m", String.valueOf(e.getLocalizedMessage()));
        screen.showActivationForm();

    }

    @Override
    public void onComplete() {

    }
}
