/*
 * Holds the series lists the screens display, each in its own LiveData, and fills them by running
 * repository queries. Every load method subscribes on the io scheduler, switches to the main
 * thread, and passes the resulting list to a private setter that publishes it. Failures go to
 * logError instead. The LiveData objects are created once in the constructor and never replaced,
 * so an observer attached before a load still receives its result.
 */
package com.rensavel.premium.database.series;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rensavel.premium.model.Series;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Each load method adds its subscription to disposables, and onCleared() calls disposables.dispose() on all of
 * them together.
 */
public class SeriesViewModel extends ViewModel {
    private final SeriesRepoImpl repository;
    private CompositeDisposable disposables;
    private MutableLiveData<List<Series>> allResults;
    private MutableLiveData<List<Series>> recentResults;
    private MutableLiveData<List<Series>> searchResults;
    private MutableLiveData<List<Series>> categoryResults;



    public SeriesViewModel(SeriesDao dao) {
        // Creates its own SeriesRepoImpl from the DAO, so each view model has a separate
        // repository object.
        this.repository = new SeriesRepoImpl(dao);
        this.disposables = new CompositeDisposable();
        this.recentResults = new MutableLiveData<>();
        this.allResults = new MutableLiveData<>();
        this.searchResults = new MutableLiveData<>();
        this.categoryResults = new MutableLiveData<>();


    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Comes after super.onCleared(), so disposables.dispose() is the last step of onCleared().
        this.disposables.dispose();
    }


    private void logError(Throwable error) {
        // Logs only the message, at debug level under the tag "MovieViewModel". String.valueOf
        // turns a null message into the text null, and no stack trace is written.
        Log.d("MovieViewModel", String.valueOf(error.getMessage()));
    }


    private void setAllResults(List<Series> results) {
        // postValue hands the list to the main thread. If several posts arrive before it runs,
        // observers see only the last one.
        allResults.postValue(results);

    }

    private void setRecentResults(List<Series> results) {
        recentResults.postValue(results);

    }

    private void setSearchResults(List<Series> results) {
        // Unlike the other setters this uses setValue, which LiveData permits only on the main
        // thread. It works because searchByName observes on AndroidSchedulers.mainThread().
        searchResults.setValue(results);

    }

    private void setCategoryResults(List<Series> results) {
        categoryResults.postValue(results);
    }


    /**
     * Every call adds another subscription. Nothing here cancels an earlier one, so several
     * queries can be pending and each result reaches setCategoryResults.
     */
    public void loadByCategory(String id) {
        Disposable disposable = repository.findByCategory(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::setCategoryResults, this::logError);

        // Once onCleared() has disposed the composite, add() disposes a new subscription
        // immediately, so loads started after that never deliver.
        this.disposables.add(disposable);

    }

    /**
     * Runs synchronously on the caller's thread and returns only after the repository's replaceAll
     * does.
     */
    public void replaceAll(List<Series> series) {
        this.repository.replaceAll(series);

    }


    /**
     * Typed as LiveData, so callers can observe the value but not set it.
     */
    public LiveData<List<Series>> getCategoryResults() {
        return categoryResults;
    }

    /**
     * Same pattern as loadByCategory. The result goes to searchResults through setSearchResults.
     */
    public void searchByName(String name) {
        Disposable disposable = repository.searchByName(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setSearchResults, this::logError);
        disposables.add(disposable);
    }


    public LiveData<List<Series>> getAllResults() {
        return allResults;
    }

    public LiveData<List<Series>> getRecentResults() {
        return recentResults;
    }

    public LiveData<List<Series>> getSearchResults() {
        return searchResults;
    }


    public void loadAll() {
        Disposable disposable = repository.findAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setAllResults, this::logError);

        // Same lifecycle as the other loads: the subscription ends when onCleared() disposes the
        // composite.
        this.disposables.add(disposable);
    }

    /**
     * Holds at most 10 series, per getRecent's limit.
     */
    public void loadRecent() {
        Disposable disposable = repository.findRecent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setRecentResults, this::logError);
        this.disposables.add(disposable);
    }


}
