package com.rensavel.premium.database.itemsettings;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rensavel.premium.model.ItemSettings;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Each loadItems subscription is added to disposables, and onCleared() calls disposables.dispose() on them.
 */
public class ItemSettingsViewModel extends ViewModel {

    private ItemSettingsRepository repository;

    private MutableLiveData<List<ItemSettings>> items;
    private CompositeDisposable disposables;

    public ItemSettingsViewModel(ItemSettingsDao dao) {
        this.repository = new ItemSettingsRepository(dao);
        this.disposables = new CompositeDisposable();
        items = new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    private void logError(Throwable e) {
        // String.valueOf turns a null message into the text "null" for Log.d.
        Log.d("ItemSettingsViewModel", String.valueOf(e.getMessage()));
    }

    private void postItems(List<ItemSettings> list) {
        items.setValue(list);
    }

    // Loads in the background and posts the result on the main thread.
    public void loadItems(int origin) {
        // Each load gets its own holder, so an observer added after loadItems(origin) sees the rows
        // of that origin, once that load completes before the next one starts (the callers start
        // their loads a second apart).
        items = new MutableLiveData<>();
        disposables.add(repository.getItemsByOrigin(origin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postItems, this::logError));
    }

    /**
     * Unlike loadItems, saves run synchronously on the caller's thread.
     */
    public void saveItem(ItemSettings itemsSettings) {
        repository.saveItem(itemsSettings);
    }

    public void saveItems(List<ItemSettings> list) {
        repository.saveItems(list);
    }

    public LiveData<List<ItemSettings>> getItems() {
        return items;
    }
}
