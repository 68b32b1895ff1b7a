package com.rensavel.premium.database.seriescategory;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;
import androidx.lifecycle.z;

import com.rensavel.premium.model.SeriesCategory;

import e.a.b.a_2;
import e.a.b.b_2;

import java.util.List;

/**
 * Its one query subscription per loadCategories call goes into disposables, and a() calls
 * disposables.a() on them.
 */
public class SeriesCategoryViewModel extends z {
    private final SeriesCategoryRepoImpl repository;
    private a_2 disposables;
    private r<List<SeriesCategory>> categoryResults;


    public SeriesCategoryViewModel(SeriesCategoryDao repository) {
        this.repository = new SeriesCategoryRepoImpl(repository);
        this.disposables = new a_2();
        this.categoryResults = new r<>();

    }

    @Override
    protected void a() {
        super.a();
        this.disposables.a();
    }


    private void logError(Throwable error) {
        Log.d("SeriesCatViewModel", String.valueOf(error.getMessage()));
    }

    private void setCategoryResults(List<SeriesCategory> results) {
        categoryResults.a(results);
    }

    /**
     * Synchronous and runs on the caller's thread.
     */
    public void replaceAll(List<SeriesCategory> categoryList) {
        this.repository.replaceAll(categoryList);

    }


    public LiveData<List<SeriesCategory>> getCategoryResults() {
        return categoryResults;
    }


    /**
     * Each call adds a new subscription. Earlier ones are not cancelled here, and each result
     * reaches setCategoryResults.
     */
    public void loadCategories() {
        b_2 disposable = repository.findAll()
                .b(e.a.i.b_2.b())
                .a(e.a.a.b.b_2.a()).a(this::setCategoryResults, this::logError);

        this.disposables.b(disposable);

    }


}
