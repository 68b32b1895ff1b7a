/*
 * Runs the movies, series and on-demand browse screens end to end under Robolectric. Each test
 * logs in through TestApp, clicks a home menu item and checks the started intent's id extra. It
 * then builds StreamsActivity from that intent and takes the fragment shown in R.id.content. The
 * lists fill in after the fragment starts, so every check of an adapter's contents waits through
 * TestApp.await rather than asserting at once. The tests switch category by clicking radio
 * buttons, type into the SearchView, and click a grid tile to check the class and extras of the
 * activity it starts. A reflective read of LiveData's observer map checks that repeated searches
 * keep a single observer.
 */
package com.rensavel.premium.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.premiummapps.igspeed.R;
import com.rensavel.premium.activities.MainActivity;
import com.rensavel.premium.activities.MovieDetailsActivity;
import com.rensavel.premium.activities.SeriesDetailsActivity;
import com.rensavel.premium.activities.StreamsActivity;
import com.rensavel.premium.activities.TestApp;
import com.rensavel.premium.activities.VodActivity;
import com.rensavel.premium.utils.GridLayoutManager;

import java.lang.reflect.Field;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * A class rule's before and after steps run once around all tests in the class, so the three
     * tests share whatever TestApp.panel() sets up.
     */
    @ClassRule
    public static final ExternalResource PANEL = TestApp.panel();

    /** Opens StreamsActivity from the home menu item and returns its fragment. */
    private static <T> T open(int menuItem, String id) throws Exception {
        MainActivity main = TestApp.login();
        main.findViewById(menuItem).performClick();
        // Idling the main looper runs any work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(id, intent.getStringExtra("id"));
        // setup() takes the activity through create, start, resume and visible, so its fragment is
        // attached by the time findFragmentById looks it up.
        StreamsActivity streams = Robolectric.buildActivity(StreamsActivity.class, intent).setup().get();
        return (T) streams.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Reads LiveData's private mObservers map by reflection, so this depends on that field name
     * and throws NoSuchFieldException if the library renames it.
     */
    private static int observers(LiveData<?> data) throws Exception {
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        return ((SafeIterableMap<?, ?>) observers.get(data)).size();
    }

    /**
     * Idles first so the grid has laid out and bound a holder at the position;
     * findViewHolderForAdapterPosition gives null for a position not laid out, and the click would
     * then throw NullPointerException.
     */
    private static void click(RecyclerView grid, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void moviesByCategorySearchAndClick() throws Exception {
        MoviesFragment f = open(R.id.lil_movies, "movie");
        TestApp.await(() -> f.movieAdapter.getItemCount() == 2);
        assertEquals("Drama", ((RadioButton) f.radioGroup.getChildAt(0)).getText().toString());
        // The first category button is expected to carry id 0, so the buttons' ids are expected to
        // start at 0.
        assertEquals(0, f.radioGroup.getCheckedRadioButtonId());
        assertEquals("Quiet Valley", f.movieAdapter.getMovie(0).getName()); // newest first
        assertEquals("Harbour Lights", f.movieAdapter.getMovie(1).getName());

        f.radioGroup.getChildAt(1).performClick(); // as the remote presses it: check() would also report the unchecked one
        TestApp.await(() -> f.movieAdapter.getItemCount() == 1);
        assertEquals("Laugh Lines", f.movieAdapter.getMovie(0).getName());
        // setQuery with submit false fires only the query-text-change listener, as typing each key
        // does.
        f.searchView.setQuery("H", false);
        f.searchView.setQuery("Ha", false);
        f.searchView.setQuery("Harb", false);
        // Waits on the name as well as the count, because the category list already holds one item
        // and a count check alone would pass before the search result lands.
        TestApp.await(() -> f.movieAdapter.getItemCount() == 1 && "Harbour Lights".equals(f.movieAdapter.getMovie(0).getName()));
        assertEquals(1, observers(f.viewModel.getSearchResults())); // one, however many keys are typed
        f.searchView.setQuery("", false);
        // Clearing the query brings back the checked category's list, whose first item is Laugh
        // Lines.
        TestApp.await(() -> "Laugh Lines".equals(f.movieAdapter.getMovie(0).getName()));

        click(f.mMoviesRV, 0);
        // Robolectric's getNextStartedActivity removes the intent from its queue, so each started
        // intent is read only once.
        Intent details = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("203", details.getStringExtra("id"));
    }

    @Test
    public void seriesByCategorySearchAndClick() throws Exception {
        SeriesFragment f = open(R.id.lil_series, "series");
        // all series load first, then the first category's (both land in the same grid)
        TestApp.await(() -> f.viewModel.getAllResults().getValue() != null && f.seriesAdapter.getItemCount() == 1);
        assertEquals("Crime", ((RadioButton) f.radioGroup.getChildAt(0)).getText().toString());
        assertEquals("Night Shift", f.seriesAdapter.getItem(0).getName());

        f.radioGroup.getChildAt(1).performClick(); // as the remote presses it: check() would also report the unchecked one
        TestApp.await(() -> f.seriesAdapter.getItemCount() == 1 && "Paper Boats".equals(f.seriesAdapter.getItem(0).getName()));
        // Night Shift belongs to the first category while the second is checked, so a match here
        // shows the search is not limited to the checked category.
        f.searchView.setQuery("Night", false);
        TestApp.await(() -> f.seriesAdapter.getItemCount() == 1 && "Night Shift".equals(f.seriesAdapter.getItem(0).getName()));
        // clearing reloads every series (SeriesSearchListener), not the checked category
        f.searchView.setQuery("", false);
        TestApp.await(() -> f.seriesAdapter.getItemCount() == 2);

        click(f.mSeriesRV, 1);
        Intent details = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(SeriesDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The expected id is read from the adapter rather than written out, so the check holds
        // whatever series id the data gives the second tile.
        assertEquals(String.valueOf(f.seriesAdapter.getItem(1).getSeriesId()), details.getStringExtra("id"));
    }

    /**
     * A 960 by 540 dp landscape screen, which the span count and tile sizes checked below assume.
     */
    @Test
    @Config(qualifiers = "w960dp-h540dp")
    public void onDemandListsArchivedChannelsInTilesThatFitTheirRow() throws Exception {
        OnDemandFragment f = open(R.id.lil_ondemand, "onDemand");
        TestApp.await(() -> f.onDemandAdapter.getItemCount() == 1);
        assertEquals("News One", f.onDemandAdapter.getItem(0).getName());
        assertEquals(3, ((GridLayoutManager) f.mRecyclerView.getLayoutManager()).getSpanCount());
        // Idles again so the tile has been measured and laid out before its heights are read.
        shadowOf(Looper.getMainLooper()).idle();
        View tile = f.mRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        TextView name = tile.findViewById(R.id.movie_name);
        // three rows on the TV screen: the poster takes what the name's whole line leaves
        assertTrue(tile.findViewById(R.id.iv_poster).getHeight() > 0);
        // At least one whole text line must fit below the name's top padding.
        assertTrue(name.getHeight() >= name.getPaddingTop() + name.getLineHeight());
        // The name must end inside the tile's bottom padding, so the poster has not pushed it out
        // of the tile.
        assertTrue(name.getBottom() <= tile.getHeight() - tile.getPaddingBottom());

        click(f.mRecyclerView, 0);
        Intent vod = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(VodActivity.class.getName(), vod.getComponent().getClassName());
        assertEquals("onDemand", vod.getStringExtra("movie"));
        // The link doubles as the failure message, so a mismatch shows the URL; the date and time
        // part is matched only by shape, so the test does not depend on the current clock.
        assertTrue(vod.getStringExtra("link"), vod.getStringExtra("link").matches(
                "http://media\\.example:80/timeshift/demo/demo123/1200/\\d{4}-\\d\\d-\\d\\d:\\d\\d-\\d\\d/101\\.m3u8"));
    }
}
