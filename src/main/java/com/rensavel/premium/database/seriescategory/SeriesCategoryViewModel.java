/*
 * Holds the category list for the UI. loadCategories runs the DAO query on the io scheduler and
 * then either posts the list into categoryResults or logs the error message. replaceAll is not
 * scheduled, so it writes on whatever thread calls it. Observers read through getCategoryResults,
 * which exposes the mutable holder as plain LiveData.
 */
package com.rensavel.premium.database.seriescategory;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rensavel.premium.model.SeriesCategory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Its one query subscription per loadCategories call goes into disposables, and onCleared() calls
 * disposables.dispose() on them.
 */
public class SeriesCategoryViewModel extends ViewModel {
    private final SeriesCategoryRepoImpl repository;
    private CompositeDisposable disposables;
    private MutableLiveData<List<SeriesCategory>> categoryResults;


    public SeriesCategoryViewModel(SeriesCategoryDao dao) {
        this.repository = new SeriesCategoryRepoImpl(dao);
        this.disposables = new CompositeDisposable();
        this.categoryResults = new MutableLiveData<>();

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Once disposed, the CompositeDisposable also disposes anything added later, so a
        // loadCategories call after clearing delivers nothing.
        this.disposables.dispose();
    }


    private void logError(Throwable error) {
        // String.valueOf turns a null message into the text "null", so a Throwable without a
        // message is still logged.
        Log.d("SeriesCatViewModel", String.valueOf(error.getMessage()));
    }

    private void setCategoryResults(List<SeriesCategory> results) {
        // postValue accepts calls from any thread and delivers on the main thread; if several
        // posts arrive before delivery, only the last is kept.
        categoryResults.postValue(results);
    }

    public void replaceAll(List<SeriesCategory> categoryList) {
        this.repository.replaceAll(categoryList);

    }


    public LiveData<List<SeriesCategory>> getCategoryResults() {
        return categoryResults;
    }


    public void loadCategories() {
        // Each call adds a new subscription without cancelling earlier ones, so overlapping loads
        // post their results in the order they finish.
        Disposable disposable = repository.findAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::setCategoryResults, this::logError);

        this.disposables.add(disposable);

    }


}
