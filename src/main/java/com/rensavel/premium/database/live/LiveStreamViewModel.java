/*
 * Holds the live channel lists a screen observes and fills them from the database through
 * LiveStreamRepositoryImpl. Each load method runs its Single on the io scheduler, delivers the
 * result on the Android main thread into one of four MutableLiveData fields, and logs any error
 * rather than passing it on. The getters return those same fields for the model's whole life, so
 * observers attach once. Insert calls apply no scheduler and run on the caller's thread.
 */
package com.rensavel.premium.database.live;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rensavel.premium.model.Channel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LiveStreamViewModel extends ViewModel {
   private final LiveStreamRepositoryImpl repository;
   /**
    * Collects every load subscription so onCleared can end them together. Anything added after
    * dispose is disposed at once.
    */
   private CompositeDisposable disposables;
   private MutableLiveData<List<Channel>> categoryStreams;
   private MutableLiveData<List<Channel>> searchResults;
   private MutableLiveData<List<Channel>> favorites;
   private MutableLiveData<List<Channel>> tvArchive;

   public LiveStreamViewModel(LiveDao dao) {
      this.repository = new LiveStreamRepositoryImpl(dao);
      this.disposables = new CompositeDisposable();
      this.tvArchive = new MutableLiveData<>();
      this.categoryStreams = new MutableLiveData<>();
      this.searchResults = new MutableLiveData<>();
      this.favorites = new MutableLiveData<>();
   }

   private void logError(Throwable error) {
      // String.valueOf turns a null message into the text null, so Log.d always receives a String.
      Log.d("LiveViewModel", String.valueOf(error.getMessage()));
   }

   private void setCategoryStreams(List<Channel> channels) {
      // postValue can be called from any thread and hands the value to the main thread later.
      // setFavorites and setSearchResults use setValue instead, which needs the main thread, and
      // observeOn provides it.
      this.categoryStreams.postValue(channels);
   }

   private void setFavorites(List<Channel> channels) {
      this.favorites.setValue(channels);
   }

   private void setSearchResults(List<Channel> channels) {
      this.searchResults.setValue(channels);
   }

   private void setTvArchive(List<Channel> channels) {
      this.tvArchive.postValue(channels);
   }

   /**
    * loadByCategory, loadFavorites, loadTvArchive and searchStreams add their results to
    * disposables, and this method passes them all to dispose().
    */
   @Override
   protected void onCleared() {
      super.onCleared();
      this.disposables.dispose();
   }

   public void insert(Channel channel) {
      this.repository.insert(channel);
   }

   public LiveData<List<Channel>> getCategoryStreams() {
      return this.categoryStreams;
   }

   public LiveData<List<Channel>> getFavorites() {
      return this.favorites;
   }

   public LiveData<List<Channel>> getSearchResults() {
      return this.searchResults;
   }

   public LiveData<List<Channel>> getTvArchive() {
      return this.tvArchive;
   }

   public void insertStreams(List<Channel> channels) {
      // Goes through the repository's insertAll, which calls the dao's replaceAll.
      this.repository.insertAll(channels);
   }

   public void loadByCategory(String categoryId) {
      // Every call adds a subscription. If two calls overlap, whichever query finishes last sets
      // categoryStreams.
      this.disposables.add(this.repository.getByCategory(categoryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((channels) -> {
         this.setCategoryStreams(channels);
      }, (error) -> {
         this.logError(error);
      }));
   }

   public void loadFavorites() {
      Disposable disposable = this.repository.getFavorites().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((channels) -> {
         this.setFavorites(channels);
      }, (error) -> {
         this.logError(error);
      });
      this.disposables.add(disposable);
   }

   public void loadTvArchive() {
      Disposable disposable = this.repository.getTvArchive().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((channels) -> {
         this.setTvArchive(channels);
      }, (error) -> {
         this.logError(error);
      });
      this.disposables.add(disposable);
   }

   /**
    * Each call starts a separate query and adds another entry to disposables. Earlier searches
    * stay registered until onCleared() runs.
    */
   public void searchStreams(String name) {
      Disposable disposable = this.repository.searchByName(name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((channels) -> {
         this.setSearchResults(channels);
      }, (error) -> {
         this.logError(error);
      });
      this.disposables.add(disposable);
   }
}
