/*
 * Builds the Room database and its DAOs through the Dagger factories the app component uses, each
 * wrapped in DoubleCheck so one instance is shared. It then saves, loads and reads back every view
 * model through its LiveData. Rx's IO and main-thread schedulers are swapped for trampoline, so
 * each save or load finishes on the test thread before the next call. Idling the main looper then
 * delivers the LiveData value. The static AppDatabase instance is cleared before and after each
 * test, so no rows carry over between tests.
 */
package com.rensavel.premium.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.rensavel.premium.database.itemsettings.ItemSettingsViewModel;
import com.rensavel.premium.database.itemsettings.ItemSettingsViewModelFactory;
import com.rensavel.premium.database.live.LiveStreamViewModel;
import com.rensavel.premium.database.live.LiveStreamViewModelFactory;
import com.rensavel.premium.database.livecat.LiveCatViewModel;
import com.rensavel.premium.database.livecat.LiveCatViewModelFactory;
import com.rensavel.premium.database.packages.VodCategoryViewModel;
import com.rensavel.premium.database.packages.VodCategoryViewModelFactory;
import com.rensavel.premium.database.seriescategory.SeriesCategoryViewModel;
import com.rensavel.premium.database.seriescategory.SeriesCategoryViewModel_Factory;
import com.rensavel.premium.database.series.SeriesViewModel;
import com.rensavel.premium.database.series.SeriesViewModel_Factory;
import com.rensavel.premium.database.vod.MovieViewModel;
import com.rensavel.premium.injection.AppDatabaseFactory;
import com.rensavel.premium.injection.DatabaseModule;
import com.rensavel.premium.injection.ItemSettingsDaoFactory;
import com.rensavel.premium.injection.LiveCatDaoFactory;
import com.rensavel.premium.injection.LiveDaoFactory;
import com.rensavel.premium.injection.SeriesCategoryDaoFactory;
import com.rensavel.premium.injection.SeriesDaoFactory;
import com.rensavel.premium.injection.VodCategoryDaoFactory;
import com.rensavel.premium.injection.VodDaoFactory;
import com.rensavel.premium.model.Channel;
import com.rensavel.premium.model.ItemSettings;
import com.rensavel.premium.model.LiveCategory;
import com.rensavel.premium.model.Movie;
import com.rensavel.premium.model.MovieCategory;
import com.rensavel.premium.model.Series;
import com.rensavel.premium.model.SeriesCategory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

/**
 * The database and its view models, joined as DaggerAppComponent joins them: DatabaseModule, the
 * injection factories behind DoubleCheck, and each view model's factory.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    /**
     * One module serves the whole test, as the app component holds one.
     */
    private final DatabaseModule module = new DatabaseModule();
    /**
     * DoubleCheck caches the first AppDatabase it creates, so every DAO provider built from this
     * one shares that database.
     */
    private Provider<AppDatabase> database;

    @Before
    public void setUp() throws Exception {
        // Clearing the singleton first means the provider's first get opens a new database, not
        // one left by another test class.
        resetInstance();
        // Trampoline runs scheduled work at once on the calling thread, so a save has finished
        // before the next load starts.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Main-thread deliveries run inline as well, keeping the whole save-then-load sequence on
        // the test thread.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        database = DoubleCheck.provider(AppDatabaseFactory.create(module, InstanceFactory.create(app)));
    }

    @After
    public void tearDown() throws Exception {
        // Restores the default schedulers so other test classes are unaffected.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        resetInstance();
    }

    private static void resetInstance() throws Exception {
        // The private static field is set to null by reflection, which is what the reset relies
        // on.
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static <T> T value(LiveData<T> data) {
        // Runs pending main-looper tasks so a value set by the load has been dispatched before
        // getValue reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return data.getValue();
    }

    private static Channel channel(String name, int streamId, String category, int num, int tvArchive, boolean favorite) {
        // Only name, streamId, category, num, tvArchive and favorite vary. "epg" and 3 are fixed,
        // and the category test reads them back as the EPG channel id and archive duration.
        return new Channel(0, num, name, "live", streamId, "icon", "epg", "1", category, "", tvArchive, "", 3, favorite, false);
    }

    private static Movie movie(String name, int streamId, String added, String category) {
        // "3.5" and "mp4" are read back by the latest-movie assertions; added is what orders the
        // movies by recency.
        return new Movie(0, 1, name, "movie", streamId, "icon", "7", "3.5", added, category, "mp4", "", "", false);
    }

    private static Series series(String name, int seriesId, String lastModified, String category) {
        // The 3.5 rating and "cast" are read back in the series test; lastModified is what orders
        // the series.
        return new Series(0, 1, name, seriesId, "cover", "plot", "cast", "dir", "genre", "2020", lastModified, "7", 3.5, "", "45", category);
    }

    /**
     * Maps each model to its display name so lists of any of the six types compare as name lists.
     * Other types are skipped.
     */
    private static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Channel) names.add(((Channel) item).getName());
            if (item instanceof Movie) names.add(((Movie) item).getName());
            if (item instanceof Series) names.add(((Series) item).getName());
            if (item instanceof LiveCategory) names.add(((LiveCategory) item).getCategoryName());
            if (item instanceof MovieCategory) names.add(((MovieCategory) item).getCategoryName());
            if (item instanceof SeriesCategory) names.add(((SeriesCategory) item).getCategoryName());
        }
        return names;
    }

    private LiveStreamViewModel liveStreams() {
        // Wires the view model the way the app component does, with its DAO behind DoubleCheck.
        return LiveStreamViewModelFactory.create(DoubleCheck.provider(LiveDaoFactory.create(module, database))).get();
    }

    @Test
    public void channelsReadBackByCategoryFavouritesSearchAndArchive() {
        LiveStreamViewModel viewModel = liveStreams();
        viewModel.insertStreams(Arrays.asList(
                channel("Beta News", 2, "10", 2, 0, true),
                channel("Alpha Sport", 1, "10", 1, 1, true),
                channel("Gamma Kids", 3, "20", 3, 1, false)));
        // A second save replaces the first list.
        viewModel.insertStreams(Arrays.asList(
                channel("Beta News", 2, "10", 2, 0, true),
                channel("Alpha Sport", 1, "10", 1, 1, true),
                channel("Gamma Kids", 3, "20", 3, 1, false),
                channel("Delta News", 4, "20", 4, 0, false)));

        // Category "10" holds Alpha Sport (num 1) and Beta News (num 2). They come back Alpha
        // first although Beta was saved first.
        viewModel.loadByCategory("10");
        List<Channel> category = value(viewModel.getCategoryStreams());
        assertEquals(Arrays.asList("Alpha Sport", "Beta News"), names(category));
        Channel first = category.get(0);
        // The first channel's fields survive storage.
        assertEquals(Integer.valueOf(1), first.getStreamId());
        assertEquals("epg", first.getEpgChannelId());
        assertEquals(Integer.valueOf(3), first.getTvArchiveDuration());
        assertTrue(first.isFavorite());
        assertFalse(first.isLocked());

        viewModel.loadFavorites();
        // Favourites come back Beta News then Alpha Sport, the saved order.
        assertEquals(Arrays.asList("Beta News", "Alpha Sport"), names(value(viewModel.getFavorites())));
        viewModel.searchStreams("news");
        // The search for "news" matches Beta News and Delta News despite the capital N.
        assertEquals(Arrays.asList("Beta News", "Delta News"), names(value(viewModel.getSearchResults())));
        viewModel.loadTvArchive();
        // Only channels saved with tvArchive 1 appear, Gamma Kids before Alpha Sport.
        assertEquals(Arrays.asList("Gamma Kids", "Alpha Sport"), names(value(viewModel.getTvArchive())));

        // insert updates a stored channel by its row id.
        first.setLocked(true);
        // first came from a read, so it carries its stored row id.
        viewModel.insert(first);
        viewModel.loadByCategory("10");
        assertTrue(value(viewModel.getCategoryStreams()).get(0).isLocked());
    }

    @Test
    public void liveCategoriesInStoredOrder() {
        // The last constructor argument orders the list: Favorite 0, News 1, Sport 2. News's true
        // flag is read back as locked.
        LiveCatViewModel viewModel = LiveCatViewModelFactory.create(DoubleCheck.provider(LiveCatDaoFactory.create(module, database))).get();
        viewModel.saveAll(Arrays.asList(
                new LiveCategory("1", "Sport", 0, false, 2),
                new LiveCategory("-1", "Favorite", 0, false, 0),
                new LiveCategory("2", "News", 0, true, 1)));

        viewModel.loadLiveCats();
        List<LiveCategory> categories = value(viewModel.getLiveCats());
        assertEquals(Arrays.asList("Favorite", "News", "Sport"), names(categories));
        assertTrue(categories.get(1).isLocked());

        // save moves a stored category by its row id.
        LiveCategory sport = categories.get(2);
        // Order -1 sorts before Favorite's 0, so Sport moves to the front.
        sport.setOrderId(-1);
        viewModel.save(sport);
        viewModel.loadLiveCats();
        assertEquals(Arrays.asList("Sport", "Favorite", "News"), names(value(viewModel.getLiveCats())));
        // save stores a category that is not stored yet.
        viewModel.save(new LiveCategory("3", "Kids", 0, false, 5));
        viewModel.loadLiveCats();
        // Kids has order 5, so it goes last.
        assertEquals(Arrays.asList("Sport", "Favorite", "News", "Kids"), names(value(viewModel.getLiveCats())));
    }

    @Test
    public void moviesNewestByCategoryAndSearch() {
        MovieViewModel viewModel = com.rensavel.premium.database.vod.MovieViewModel_Factory
                .create(DoubleCheck.provider(VodDaoFactory.create(module, database))).get();
        viewModel.loadLatest();
        shadowOf(Looper.getMainLooper()).idle();
        // With nothing saved, the latest movie is null.
        assertEquals(null, viewModel.getLatestMovie().getValue());
        // Obtained before any search, as a screen would hold it; the later search must update this
        // same LiveData.
        LiveData<List<Movie>> searchResults = viewModel.getSearchResults(); // as a screen observes it

        List<Movie> movies = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Movie i gets stream id 100+i, added 1000+i, and category "even" or "odd" by i, so
            // Movie 11 is the newest.
            movies.add(movie("Movie " + i, 100 + i, String.valueOf(1000 + i), i % 2 == 0 ? "even" : "odd"));
        }
        viewModel.saveMovies(movies);

        viewModel.loadRecent();
        List<Movie> recent = value(viewModel.getRecentMovies());
        // The recent list holds 10 items, newest first, from Movie 11 down to Movie 2, so Movie 1
        // and Movie 0 are left out.
        assertEquals(10, recent.size());
        assertEquals("Movie 11", recent.get(0).getName());
        assertEquals("Movie 2", recent.get(9).getName());

        viewModel.loadLatest();
        Movie latest = value(viewModel.getLatestMovie());
        // The latest movie is stream 111, Movie 11, the one with the largest added value.
        assertEquals(Integer.valueOf(111), latest.getStreamId());
        assertEquals("mp4", latest.getContainerExtension());
        assertEquals("3.5", latest.getRating5based());

        viewModel.loadCategory("odd");
        // The odd category comes back newest first.
        assertEquals(Arrays.asList("Movie 11", "Movie 9", "Movie 7", "Movie 5", "Movie 3", "Movie 1"),
                names(value(viewModel.getCategoryMovies())));

        viewModel.search("ie 1");
        // "ie 1" matches as a substring inside the names, giving Movie 1, Movie 10 and Movie 11.
        assertEquals(Arrays.asList("Movie 1", "Movie 10", "Movie 11"), names(value(searchResults)));
    }

    @Test
    public void seriesAndBothCategoryLists() {
        SeriesViewModel viewModel = SeriesViewModel_Factory
                .create(DoubleCheck.provider(SeriesDaoFactory.create(module, database))).get();
        // lastModified values are 100, 300 and 200; categories "5" and "6".
        viewModel.replaceAll(Arrays.asList(
                series("Old Drama", 1, "100", "5"),
                series("New Drama", 2, "300", "5"),
                series("Comedy", 3, "200", "6")));

        viewModel.loadAll();
        List<Series> all = value(viewModel.getAllResults());
        // Newest lastModified first: 300, then 200, then 100.
        assertEquals(Arrays.asList("New Drama", "Comedy", "Old Drama"), names(all));
        assertEquals(Double.valueOf(3.5), all.get(0).getRating5Based());
        assertEquals("cast", all.get(0).getCast());
        viewModel.loadRecent();
        assertEquals(3, value(viewModel.getRecentResults()).size());
        viewModel.loadByCategory("5");
        // Category "5" keeps the same newest-first order.
        assertEquals(Arrays.asList("New Drama", "Old Drama"), names(value(viewModel.getCategoryResults())));
        viewModel.searchByName("drama");
        // Lower-case "drama" finds both dramas.
        assertEquals(2, value(viewModel.getSearchResults()).size());

        VodCategoryViewModel vodCategories = VodCategoryViewModelFactory.create(DoubleCheck.provider(VodCategoryDaoFactory.create(module, database))).get();
        vodCategories.replaceAll(Arrays.asList(new MovieCategory(0, "1", "Action", 0), new MovieCategory(0, "2", "Horror", null)));
        vodCategories.load();
        List<MovieCategory> movieCategories = value(vodCategories.getItems());
        assertEquals(Arrays.asList("Action", "Horror"), names(movieCategories));
        // Horror's null parent id is read back as null.
        assertEquals(null, movieCategories.get(1).getParentId());

        SeriesCategoryViewModel seriesCategories = SeriesCategoryViewModel_Factory.create(DoubleCheck.provider(SeriesCategoryDaoFactory.create(module, database))).get();
        seriesCategories.replaceAll(Arrays.asList(new SeriesCategory(0, "5", "Drama", 0), new SeriesCategory(0, "6", "Comedy", 0)));
        // The second replaceAll drops Drama, so rows missing from the new list are removed.
        seriesCategories.replaceAll(Arrays.asList(new SeriesCategory(0, "6", "Comedy", 0)));
        seriesCategories.loadCategories();
        assertEquals(Arrays.asList("Comedy"), names(value(seriesCategories.getCategoryResults())));
    }

    @Test
    public void itemSettingsSavedThenSavedAgain() {
        ItemSettingsViewModel viewModel = ItemSettingsViewModelFactory.create(DoubleCheck.provider(ItemSettingsDaoFactory.create(module, database))).get();
        // Both rows have id "7". The fourth argument is read back as favourite, the fifth as
        // locked, and the last selects the list loadItems reads.
        viewModel.saveItems(Arrays.asList(
                new ItemSettings(0, "7", 1, true, false, 1),
                new ItemSettings(0, "7", 5, false, false, 2)));
        // saveItems updates order and lock of a stored row but keeps its favourite.
        viewModel.saveItems(Arrays.asList(new ItemSettings(0, "7", 3, false, true, 1)));

        viewModel.loadItems(1);
        List<ItemSettings> channels = value(viewModel.getItems());
        // A single row for id 7 in list 1 shows the second save updated the row rather than adding
        // one.
        assertEquals(1, channels.size());
        assertEquals(3, channels.get(0).getItemOrder());
        assertTrue(channels.get(0).isLocked());
        assertTrue(channels.get(0).isFavorite());

        // saveItem also takes the favourite.
        viewModel.saveItem(new ItemSettings(0, "7", 4, false, false, 1));
        viewModel.loadItems(1);
        ItemSettings saved = value(viewModel.getItems()).get(0);
        // saveItem writes the favourite flag as well, clearing it here along with the lock.
        assertEquals(4, saved.getItemOrder());
        assertFalse(saved.isFavorite());
        assertFalse(saved.isLocked());

        viewModel.loadItems(2);
        // The list-2 row keeps its order 5, untouched by the saves on list 1.
        assertEquals(5, value(viewModel.getItems()).get(0).getItemOrder());
    }

    @Test
    public void clearAllTablesEmptiesEveryTable() {
        LiveStreamViewModel live = liveStreams();
        live.insertStreams(Arrays.asList(channel("One", 1, "1", 1, 1, true)));
        // The settings view model is built directly on the live stream DAO.
        ItemSettingsViewModel settings = new ItemSettingsViewModel(database.get().liveStreamDao());
        settings.saveItem(new ItemSettings(0, "1", 1, true, true, 1));

        // Both the channel and the settings rows are gone afterwards.
        database.get().clearAllTables();

        live.loadTvArchive();
        assertTrue(value(live.getTvArchive()).isEmpty());
        settings.loadItems(1);
        assertTrue(value(settings.getItems()).isEmpty());
        // The same process-wide instance is handed out again.
        assertTrue(AppDatabase.getInstance(RuntimeEnvironment.getApplication()) == database.get());
    }
}
