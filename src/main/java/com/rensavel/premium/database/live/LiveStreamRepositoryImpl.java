/*
 * Passes each call straight to LiveDao with no caching or threading, so the returned Singles stay
 * lazy until subscribed. The names differ from the dao's: getFavorites uses getAllStreams,
 * searchByName uses getByStreamType, and insertAll goes through replaceAll.
 */
package com.rensavel.premium.database.live;

import com.rensavel.premium.model.Channel;

import io.reactivex.Single;

import java.util.List;

public class LiveStreamRepositoryImpl implements LiveStreamRepository {
   private final LiveDao dao;

   public LiveStreamRepositoryImpl(LiveDao dao) {
      this.dao = dao;
   }

   public Single<List<Channel>> getByCategory(String categoryId) {
      return this.dao.getByCategoryId(categoryId);
   }

   public Single<List<Channel>> getFavorites() {
      return this.dao.getAllStreams();
   }

   public void insert(Channel channel) {
      this.dao.insert(channel);
   }

   public void insertAll(List<Channel> channels) {
      this.dao.replaceAll(channels);
   }

   public Single<List<Channel>> searchByName(String name) {
      return this.dao.getByStreamType(name);
   }

   public Single<List<Channel>> getTvArchive() {
      return this.dao.getStreamsSorted();
   }
}
