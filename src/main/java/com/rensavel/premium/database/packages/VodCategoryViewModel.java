/*
 * Holds the movie category list for the UI. load() reads all categories through the repository on
 * an IO thread and posts the result into a LiveData that callers observe through getItems().
 * Subscriptions gather in one CompositeDisposable that onCleared() disposes, so a load still in
 * flight delivers nothing after the ViewModel is cleared.
 */
package com.rensavel.premium.database.packages;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rensavel.premium.model.MovieCategory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VodCategoryViewModel extends ViewModel {

    private final VodCategoryRepository repository;
    private CompositeDisposable disposables;
    private MutableLiveData<List<MovieCategory>> items;

    public VodCategoryViewModel(VodCategoryDao dao) {
        this.repository = new VodCategoryRepository(dao);
        disposables = new CompositeDisposable();
        items = new MutableLiveData<>();
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    private void setItems(List<MovieCategory> items) {
        this.items.postValue(items);
    }

    public void replaceAll(List<MovieCategory> items) {
        // Runs synchronously on the calling thread and does not refresh items; call load()
        // afterwards to see the new list.
        repository.replaceAll(items);
    }

    public LiveData<List<MovieCategory>> getItems() {
        return items;
    }

    public void load(){
        Disposable disposable = repository.getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setItems, this::logError);
        disposables.add(disposable);
    }

    private void logError(Throwable throwable) {
        // String.valueOf logs "null" when the throwable has no message.
        Log.d("MovieCatViewModel", String.valueOf(throwable.getMessage()));
    }
}
