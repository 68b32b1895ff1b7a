/*
 * Receives the combined content lists from an RxJava stream and passes each emission to the main
 * activity. Errors are only logged under the tag "error m", and the Disposable from onSubscribe is
 * not kept.
 */
package com.rensavel.premium.activities;

import android.util.Log;

import com.rensavel.premium.api.ContentLists;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MainObserver implements Observer<ContentLists> {

    final MainActivity activity;

    MainObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ContentLists contentLists) {
        activity.applyContentLists(contentLists);
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a null message into the text "null", which Log.e accepts.
        Log.e("error m", String.valueOf(e.getLocalizedMessage()));
    }

    @Override
    public void onComplete() {
    }
}
