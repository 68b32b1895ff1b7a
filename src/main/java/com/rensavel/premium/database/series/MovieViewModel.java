package com.rensavel.premium.database.series;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;
import androidx.lifecycle.z;

import com.rensavel.premium.model.Series;

import e.a.b.a_2;
import e.a.b.b_2;

import java.util.List;

/**
 * Each load method adds its subscription to disposables, and a() calls disposables.a() on all of
 * them together.
 */
public class MovieViewModel extends z {
    private final SeriesRepoImpl repository;
    private a_2 disposables;
    private r<List<Series>> allResults;
    private r<List<Series>> recentResults;
    private r<List<Series>> searchResults;
    private r<List<Series>> categoryResults;



    public MovieViewModel(SeriesDao repository) {
        this.repository = new SeriesRepoImpl(repository);
        this.disposables = new a_2();
        this.recentResults = new r<>();
        this.allResults = new r<>();
        this.searchResults = new r<>();
        this.categoryResults = new r<>();


    }

    @Override
    protected void a() {
        super.a();
        // Comes after super.a(), so disposables.a() is the last step of a().
        this.disposables.a();
    }


    private void logError(Throwable error) {
        Log.d("MovieViewModel", String.valueOf(error.getMessage()));
    }


    private void setAllResults(List<Series> results) {
        allResults.a(results);

    }

    private void setRecentResults(List<Series> results) {
        recentResults.a(results);

    }

    private void setSearchResults(List<Series> results) {
        searchResults.b(results);

    }

    private void setCategoryResults(List<Series> results) {
        categoryResults.a(results);
    }


    /**
     * Every call adds another subscription. Nothing here cancels an earlier one, so several
     * queries can be pending and each result reaches setCategoryResults.
     */
    public void loadByCategory(String id) {
        b_2 disposable = repository.findByCategory(id)
                .b(e.a.i.b_2.b())
                .a(e.a.a.b.b_2.a()).a(this::setCategoryResults, this::logError);

        this.disposables.b(disposable);

    }

    /**
     * Runs synchronously on the caller's thread and returns only after the repository's replaceAll
     * does.
     */
    public void replaceAll(List<Series> categoryList) {
        this.repository.replaceAll(categoryList);

    }


    public LiveData<List<Series>> getCategoryResults() {
        return categoryResults;
    }

    /**
     * Same pattern as loadByCategory. The result goes to searchResults through setSearchResults.
     */
    public void searchByName(String name) {
        b_2 disposable = repository.searchByName(name)
                .b(e.a.i.b_2.b())
                .a(e.a.a.b.b_2.a())
                .a(this::setSearchResults, this::logError);
        disposables.b(disposable);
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
        b_2 disposable = repository.findAll()
                .b(e.a.i.b_2.b())
                .a(e.a.a.b.b_2.a())
                .a(this::setAllResults, this::logError);

        this.disposables.b(disposable);
    }

    /**
     * Holds at most 10 series, per getAllSorted's limit.
     */
    public void loadRecent() {
        b_2 disposable = repository.findRecent()
                .b(e.a.i.b_2.b())
                .a(e.a.a.b.b_2.a())
                .a(this::setRecentResults, this::logError);
        this.disposables.b(disposable);
    }


}
