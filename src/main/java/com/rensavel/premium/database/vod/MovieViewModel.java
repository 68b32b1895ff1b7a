package com.rensavel.premium.database.vod;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;
import androidx.lifecycle.z;

import com.rensavel.premium.model.Movie;

import e.a.b.a_2;
import e.a.b.b_2;

import java.util.List;

/**
 * Each load method starts one query and posts its result to one holder. Failures are only logged.
 */
public class MovieViewModel extends z {

    private static final String TAG = "MovieViewModel";
    private final MovieRepositoryImpl repository;
    /**
     * Every load adds its subscription here. a() later calls disposables.a() on all of them
     * together.
     */
    private a_2 disposables;

    private r<List<Movie>> categoryMovies;
    private r<List<Movie>> recentMovies;
    private r<List<Movie>> searchResults;
    private r<List<Movie>> allMovies;
    private r<Movie> latestMovie;

    public MovieViewModel(VodDao movieDao) {
        super();
        this.repository = new MovieRepositoryImpl(movieDao);
        this.disposables = new a_2();
        this.recentMovies = new r<>();
        this.searchResults = new r<>();
        this.allMovies = new r<>();
        this.categoryMovies = new r<>();
        this.latestMovie = new r<>();
    }

    public LiveData<Movie> getLatestMovie() {
        return latestMovie;
    }

    public LiveData<List<Movie>> getRecentMovies() {
        return recentMovies;
    }

    public LiveData<List<Movie>> getSearchResults() {
        return searchResults;
    }

    public LiveData<List<Movie>> getCategoryMovies() {
        return categoryMovies;
    }

    private void onError(Throwable th) {
        // Only logs the error, so the holders keep their last value.
        Log.d(TAG, String.valueOf(th.getMessage()));
    }

    private void onLatestMovie(Movie movie) {
        latestMovie.a(movie);
    }

    private void postCategoryMovies(List<Movie> list) {
        categoryMovies.a(list);
    }

    private void postRecentMovies(List<Movie> list) {
        recentMovies.a(list);
    }

    private void postSearchResults(List<Movie> list) {
        searchResults.b(list);
    }

    public void loadCategory(String str) {
        // Each call adds a new subscription. Earlier ones stay in disposables and are not
        // replaced.
        b_2 disposable = repository.getByCategory(str).b(e.a.i.b_2.b()).a(e.a.a.b.b_2.a())
                .a((list) -> MovieViewModel.this.postCategoryMovies(list), (th) -> MovieViewModel.this.onError(th));
        disposables.b(disposable);
    }

    public void loadLatest() {
        // An empty table reaches onError through the b_2 thrown in LatestMovieQuery, so
        // latestMovie keeps its old value.
        b_2 disposable = repository.getLatest().b(e.a.i.b_2.b()).a(e.a.a.b.b_2.a())
                .a((movie -> MovieViewModel.this.onLatestMovie(movie)),
                        (th -> MovieViewModel.this.onError(th)));
        disposables.b(disposable);
    }

    public void loadRecent() {
        b_2 disposable = repository.getRecent().b(e.a.i.b_2.b()).a(e.a.a.b.b_2.a())
                .a((list -> MovieViewModel.this.postRecentMovies(list)),
                        (th -> MovieViewModel.this.onError(th)));
        disposables.b(disposable);
    }

    public void search(String str) {
        b_2 disposable = repository.searchByName(str).b(e.a.i.b_2.b()).a(e.a.a.b.b_2.a())
                .a((list -> MovieViewModel.this.postSearchResults(list)),
                        (th -> MovieViewModel.this.onError(th)));
        disposables.b(disposable);
    }

    public void saveMovies(List<Movie> list) {
        // Runs replaceAll directly on the calling thread, not through a scheduled chain.
        repository.insert(list);
    }

    @Override
    protected void a() {
        super.a();
        // Runs after super.a().
        disposables.a();
    }
}
