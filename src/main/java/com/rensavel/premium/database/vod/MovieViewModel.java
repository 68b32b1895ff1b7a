/*
 * Exposes movie query results to the UI as LiveData. Each load method subscribes to a repository
 * Single on the io scheduler, observes on the main thread, and posts the result to the matching
 * LiveData, while a failure is only logged and leaves that LiveData unchanged. Every subscription
 * goes into one CompositeDisposable, which onCleared disposes so that pending results are dropped
 * once the ViewModel ends. saveMovies is the only write, and it runs synchronously on the caller's
 * thread.
 */
package com.rensavel.premium.database.vod;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rensavel.premium.model.Movie;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MovieViewModel extends ViewModel {

    private static final String TAG = "MovieViewModel";
    /**
     * Built here from the DAO rather than injected, so each ViewModel owns its own repository.
     */
    private final MovieRepositoryImpl repository;
    /**
     * Every load adds its subscription here. onCleared() later calls disposables.dispose() on all of them
     * together.
     */
    private CompositeDisposable disposables;

    /**
     * The public getters hand these out as read-only LiveData, so only this class sets their
     * values.
     */
    private MutableLiveData<List<Movie>> categoryMovies;
    private MutableLiveData<List<Movie>> recentMovies;
    private MutableLiveData<List<Movie>> searchResults;
    private MutableLiveData<List<Movie>> allMovies;
    private MutableLiveData<Movie> latestMovie;

    public MovieViewModel(VodDao movieDao) {
        super();
        this.repository = new MovieRepositoryImpl(movieDao);
        this.disposables = new CompositeDisposable();
        this.recentMovies = new MutableLiveData<>();
        this.searchResults = new MutableLiveData<>();
        this.allMovies = new MutableLiveData<>();
        this.categoryMovies = new MutableLiveData<>();
        this.latestMovie = new MutableLiveData<>();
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
        // String.valueOf turns a null message into the text "null" instead of throwing; errors are
        // only logged at debug level.
        Log.d(TAG, String.valueOf(th.getMessage()));
    }

    private void onLatestMovie(Movie movie) {
        latestMovie.postValue(movie);
    }

    private void postCategoryMovies(List<Movie> list) {
        categoryMovies.postValue(list);
    }

    private void postRecentMovies(List<Movie> list) {
        recentMovies.postValue(list);
    }

    private void postSearchResults(List<Movie> list) {
        // setValue, unlike the postValue used by the other handlers, must run on the main thread,
        // and search observes on AndroidSchedulers.mainThread() so that this holds.
        searchResults.setValue(list);
    }

    public void loadCategory(String categoryId) {
        // A second call while the first is still pending adds another subscription; both results
        // are posted, and the one that finishes last is what observers end up with.
        Disposable disposable = repository.getByCategory(categoryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((list) -> MovieViewModel.this.postCategoryMovies(list), (th) -> MovieViewModel.this.onError(th));
        disposables.add(disposable);
    }

    public void loadLatest() {
        // An empty table reaches onError through the EmptyResultSetException thrown in LatestMovieQuery, so
        // latestMovie keeps its old value.
        Disposable disposable = repository.getLatest().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((movie -> MovieViewModel.this.onLatestMovie(movie)),
                        (th -> MovieViewModel.this.onError(th)));
        disposables.add(disposable);
    }

    public void loadRecent() {
        Disposable disposable = repository.getRecent().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((list -> MovieViewModel.this.postRecentMovies(list)),
                        (th -> MovieViewModel.this.onError(th)));
        disposables.add(disposable);
    }

    public void search(String name) {
        Disposable disposable = repository.searchByName(name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((list -> MovieViewModel.this.postSearchResults(list)),
                        (th -> MovieViewModel.this.onError(th)));
        disposables.add(disposable);
    }

    public void saveMovies(List<Movie> list) {
        // Runs replaceAll with its transaction on the calling thread, unlike the loads, which move
        // their work to Schedulers.io().
        repository.insert(list);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Runs after super.onCleared().
        disposables.dispose();
    }
}
