package com.rensavel.premium.database.packages;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;
import androidx.lifecycle.z;

import com.rensavel.premium.model.MovieCategory;

import e.a.b.a_2;
import e.a.b.b_2;

import java.util.List;

public class VodCategoryViewModel extends z {

    private final VodCategoryRepository repository;
    private a_2 disposables;
    private r<List<MovieCategory>> items;

    public VodCategoryViewModel(VodCategoryDao dao) {
        this.repository = new VodCategoryRepository(dao);
        disposables = new a_2();
        items = new r<>();
    }


    @Override
    protected void a() {
        super.a();
        // load() adds each subscription to disposables, so this call reaches all of them.
        disposables.a();
    }

    private void setItems(List<MovieCategory> items) {
        this.items.a(items);
    }

    public void replaceAll(List<MovieCategory> items) {
        // Runs on the caller's thread, because no scheduler sits between here and the dao.
        repository.replaceAll(items);
    }

    public LiveData<List<MovieCategory>> getItems() {
        return items;
    }

    /**
     * Each call adds a new subscription, and earlier ones stay in disposables.
     */
    public void load(){
        b_2 disposable = repository.getAll()
                .b(e.a.i.b_2.b())
                .a(e.a.a.b.b_2.a())
                .a(this::setItems, this::logError);
        disposables.b(disposable);
    }

    private void logError(Throwable throwable) {
        Log.d("MovieCatViewModel", String.valueOf(throwable.getMessage()));
    }
}
