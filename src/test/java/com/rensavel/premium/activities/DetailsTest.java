/*
 * Drives the movie and series detail screens under Robolectric. Each test logs in, opens the movie
 * or series grid from the home menu, clicks an item and builds the details screen from the started
 * intent. It then checks the texts, the rating, the images and the VodActivity intent that a play
 * or episode click starts. The last test builds the movie screen directly with preset credentials,
 * to cover an unknown id and a short release date.
 */
package com.rensavel.premium.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.premiummapps.igspeed.R;
import com.rensavel.premium.response.VodInfoResponse;
import com.rensavel.premium.utils.ApiCredentials;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    /**
     * As a class rule, the resource's before and after steps run once around all tests of the
     * class, so every test sees the same server replies.
     */
    @ClassRule
    public static final ExternalResource PANEL = TestApp.panel();

    /** From the home menu item, clicks the grid's item at position once the grid holds count items. */
    private static <T extends android.app.Activity> T openFromGrid(int menuItem, int count, int position, Class<T> details) throws Exception {
        MainActivity main = TestApp.login();
        main.findViewById(menuItem).performClick();
        // Runs the main looper so the click's startActivity is recorded before the next started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        StreamsActivity streams = Robolectric.buildActivity(StreamsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView grid = streams.findViewById(R.id.rv_movies);
        // Waits until the grid's list has arrived with exactly count items.
        TestApp.await(() -> grid.getAdapter().getItemCount() == count);
        // Idles so the RecyclerView lays the items out; findViewHolderForAdapterPosition returns
        // null for a position that has no laid-out holder.
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(streams).getNextStartedActivity();
        return Robolectric.buildActivity(details, intent).setup().get();
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void movieDetailsThenPlay() throws Exception {
        // Picks the second of the two movie items, Harbour Lights, whose play link is 201.mp4.
        MovieDetailsActivity d = openFromGrid(R.id.lil_movies, 2, 1, MovieDetailsActivity.class);
        TestApp.await(() -> d.loadingBar.getVisibility() == View.GONE);
        assertEquals("Harbour Lights", text(d.mMovieName));
        // Age rating, year, genre and director are joined with spaces so that one assertion checks
        // all four.
        assertEquals("12 2019 Drama A. Director", text(d.mMovieAge) + " " + text(d.mMovieYear) + " "
                + text(d.mMovieGenre) + " " + text(d.mMovieDirector));
        assertEquals("A. Actor, B. Actor", text(d.mMovieCast));
        assertEquals("A lighthouse keeper and a storm.", text(d.mMoviePlot));
        assertEquals(3.5f, d.mMovieRating.getRating(), 0f); // 7.1 / 2 on half-star steps
        TestApp.await(() -> d.mMovieImage.getDrawable() != null && d.mMovieBackground.getDrawable() != null);

        d.findViewById(R.id.md_play_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debouncing take clicks again
        Intent vod = shadowOf(d).getNextStartedActivity();
        assertEquals(VodActivity.class.getName(), vod.getComponent().getClassName());
        // In the extras, movie is the stream type, name is the title and link is the stream id
        // with its container extension.
        assertEquals("movie Harbour Lights 201.mp4", vod.getStringExtra("movie") + " "
                + vod.getStringExtra("name") + " " + vod.getStringExtra("link"));
        assertEquals("http://media.example:80/images/poster.png", vod.getStringExtra("image"));
    }

    @Test
    public void seriesDetailsSeasonsAndEpisodes() throws Exception {
        SeriesDetailsActivity d = openFromGrid(R.id.lil_series, 1, 0, SeriesDetailsActivity.class);
        TestApp.await(() -> d.episodesListView.getAdapter() != null);
        assertEquals(View.GONE, d.loadingBar.getVisibility());
        assertEquals("Night Shift 2018 Crime E. Director E. Actor", text(d.mMovieName) + " " + text(d.mMovieYear)
                + " " + text(d.mMovieGenre) + " " + text(d.mMovieDirector) + " " + text(d.mMovieCast));
        assertEquals("Detectives on the night shift.", text(d.mMoviePlot));
        assertEquals(4f, d.mMovieRating.getRating(), 0f);
        TestApp.await(() -> d.mMovieImage.getDrawable() != null && d.mMovieBackground.getDrawable() != null);
        // The screen lists two seasons, and the first season's two episodes show before any season
        // is picked.
        assertEquals(2, d.seasonsListView.getAdapter().getCount());
        assertEquals(2, d.episodesListView.getAdapter().getCount());

        // Picking the second season swaps the episode list to its single episode.
        shadowOf(d.seasonsListView).performItemClick(1);
        assertEquals(1, d.episodesListView.getAdapter().getCount());
        shadowOf(d.episodesListView).performItemClick(0);
        Intent vod = shadowOf(d).getNextStartedActivity();
        assertEquals(VodActivity.class.getName(), vod.getComponent().getClassName());
        // An episode starts VodActivity as type series with link 3021.mp4; the name extra is
        // compared whole, spaces included.
        assertEquals("series 3021.mp4", vod.getStringExtra("movie") + " " + vod.getStringExtra("link"));
        assertEquals("Night Shift   Night Shift S02E01 1", vod.getStringExtra("name"));
    }

    @Test
    public void unknownMovieShowsFailedInfoAndAShortDateLeavesYearBlank() {
        // Sets the credentials directly instead of logging in, so the screen's info request uses
        // them without a home screen.
        ApiCredentials.USERNAME = "demo";
        ApiCredentials.PASSWORD = "demo123";
        MovieDetailsActivity d = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent().putExtra("id", "999")).setup().get();
        // The server has no movie 999, so the info request fails and the failure toast appears.
        TestApp.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(d.getString(R.string.failed_movie_info), ShadowToast.getTextOfLatestToast());

        // A three-character release date, 201, is too short for a year, so the year text stays
        // empty.
        d.showDetails(new Gson().fromJson("{\"info\":{\"releasedate\":\"201\"},\"movie_data\":{}}",
                VodInfoResponse.class));
        assertEquals("", text(d.mMovieYear));
    }
}
