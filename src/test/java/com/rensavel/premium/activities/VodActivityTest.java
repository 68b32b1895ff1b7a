package com.rensavel.premium.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import c.c.a.a.ba;

import com.premiummapps.igspeed.R;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The player as the details screen and On demand open it, on the ExoPlayer stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VodActivityTest {
    @ClassRule
    public static final ExternalResource PANEL = TestApp.panel();

    /** The newest movie's details from the home row; returns the screen with its details shown. */
    private static MovieDetailsActivity newestMovieDetails() throws Exception {
        MainActivity main = TestApp.login();
        TestApp.await(() -> main.mLatestMoviesRV.getChildCount() > 0);
        main.mLatestMoviesRV.getChildAt(0).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, details).setup().get();
        TestApp.await(() -> activity.streamUrl != null);
        return activity;
    }

    /** Builds the started VodActivity: created, then started and resumed as the system does. */
    private static ActivityController<VodActivity> started(android.app.Activity from) {
        return Robolectric.buildActivity(VodActivity.class, shadowOf(from).getNextStartedActivity()).create();
    }

    private static int status(Uri uri) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        try {
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }

    @Test
    public void playsTheNewestMovieFromItsDetails() throws Exception {
        MovieDetailsActivity details = newestMovieDetails();
        details.findViewById(R.id.md_play_btn).performClick();
        ActivityController<VodActivity> controller = started(details);
        VodActivity activity = controller.get();
        ba first = (ba) activity.playerView.getPlayer();
        controller.start().postCreate(null).resume().visible();
        ba player = (ba) activity.playerView.getPlayer();

        assertNotSame(first, player);
        assertEquals(1, first.getPlaybackState()); // the player built in onCreate is released
        Uri uri = player.getMediaSource().getUri();
        assertEquals(Uri.parse("http://media.example:80/movie/demo/demo123/203.mp4"), uri);
        assertEquals(3, player.getMediaSource().getType());
        assertTrue(player.getPlayWhenReady());
        assertEquals(2, player.getPlaybackState());
        assertEquals("Laugh Lines", activity.movieNameTxtView.getText().toString());
        assertEquals(200, status(uri));
    }
}
