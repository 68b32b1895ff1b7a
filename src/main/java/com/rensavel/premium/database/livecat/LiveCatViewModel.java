/*
 * Holds live categories for observers: loadLiveCats queries on an io thread and publishes the list
 * through LiveData, while save and saveAll write through the repository on the caller's thread.
 */
package com.rensavel.premium.database.livecat;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rensavel.premium.model.LiveCategory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LiveCatViewModel extends ViewModel {

    private final LiveCatRepository repository;

    /**
     * Collects each load subscription so onCleared can cancel any still running.
     */
    private CompositeDisposable disposables;

    private MutableLiveData<List<LiveCategory>> liveCats;

    public LiveCatViewModel(LiveCatDao dao)
    {
        this.repository = new LiveCatRepository(dao);
        this.disposables = new CompositeDisposable();
        this.liveCats = new MutableLiveData<>();
    }

    public void save(LiveCategory category)
    {
        repository.save(category);
    }

    public void saveAll(List<LiveCategory> categories)
    {
        repository.saveAll(categories);
    }

    public void loadLiveCats()
    {
        // Every call starts a fresh query; on error only a log line is written and liveCats keeps
        // its last value.
        Disposable disposable = repository.getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> postLiveCats(list), throwable -> logError(throwable));

        disposables.add(disposable);
    }

    private void logError(Throwable throwable)
    {
        // String.valueOf turns a null message into the text null.
        Log.d("LiveCatViewModel", String.valueOf(throwable.getMessage()));
    }

    private void postLiveCats(List<LiveCategory> list)
    {
        // postValue delivers on the main thread; if several posts arrive before it runs, observers
        // see only the last.
        this.liveCats.postValue(list);
    }

    public LiveData<List<LiveCategory>> getLiveCats()
    {
        return this.liveCats;
    }

    // Releases the pending subscriptions.
    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
