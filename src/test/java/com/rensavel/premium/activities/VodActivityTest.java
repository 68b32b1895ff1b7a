/*
 * Drives the movie player end to end. Each test logs in, opens the newest movie's details, then
 * either presses Play or opens the first On demand item, and builds VodActivity from the intent
 * that screen started. The player is then read back from the PlayerView and checked for its URL,
 * source type, seek steps, track choice and error text. The panel rule serves the stream URLs, and
 * one test stops it to force a playback failure. Every path follows one order: click a view, then
 * build the activity from the next started intent, so nothing else may start an activity in
 * between.
 */
package com.rensavel.premium.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import com.premiummapps.igspeed.R;
import com.rensavel.premium.QuickPlayerApp;
import com.rensavel.premium.utils.AppDownloadService;
import com.rensavel.premium.utils.TrackSelectionDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The player as the details screen and On demand open it, on the ExoPlayer stand-in, with the panel's streams. */
@RunWith(RobolectricTestRunner.class)
public class VodActivityTest {
    /**
     * One panel server serves the whole class, and every test reaches it through login.
     */
    @ClassRule
    public static final TestApp.Panel PANEL = TestApp.panel();

    /**
     * The URL expected for the newest movie, stream 203, under the demo account. status() requests
     * it to show the panel serves it.
     */
    private static final Uri MOVIE = Uri.parse("http://media.example:80/movie/demo/demo123/203.mp4");

    /** Logs in and opens the newest movie's details from the home row, once they are shown. */
    private static MovieDetailsActivity newestMovieDetails() throws Exception {
        MainActivity main = TestApp.login();
        // The home row fills only after the content lists load in the background, so the test
        // waits before clicking its first child.
        TestApp.await(() -> main.mLatestMoviesRV.getChildCount() > 0);
        main.mLatestMoviesRV.getChildAt(0).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, details).setup().get();
        // The details screen sets streamUrl asynchronously, and pressing Play before then would
        // have nothing to open.
        TestApp.await(() -> activity.streamUrl != null);
        return activity;
    }

    /** Presses Play on the details screen and opens the player it starts. */
    private static VodActivity play(MovieDetailsActivity details) {
        details.findViewById(R.id.md_play_btn).performClick();
        // The activity is built from the intent Play has just fired.
        return started(details).setup().get();
    }

    /** Opens On demand from the given screen and plays its first catch-up item. */
    private static VodActivity catchUp(Activity from) {
        // StreamsActivity is opened directly with id "onDemand"; from only supplies the context
        // for the intent.
        Activity streams = Robolectric.buildActivity(StreamsActivity.class,
                new Intent(from, StreamsActivity.class).putExtra("id", "onDemand")).setup().get();
        androidx.recyclerview.widget.RecyclerView list = streams.findViewById(R.id.movies_list_recycler);
        TestApp.await(() -> list.getChildCount() > 0);
        // click idles the looper so the item's start request is recorded before started reads it.
        click(list.getChildAt(0));
        return started(streams).setup().get();
    }

    private static ActivityController<VodActivity> started(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each click pairs with exactly
        // one call here.
        return Robolectric.buildActivity(VodActivity.class, shadowOf(from).getNextStartedActivity());
    }

    private static SimpleExoPlayer player(VodActivity activity) {
        // The cast requires the activity to put a SimpleExoPlayer on playerView.
        return (SimpleExoPlayer) activity.playerView.getPlayer();
    }

    private static void click(View view) {
        view.performClick();
        // Idling runs any work the click posted, so the assertions that follow see its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int status(Uri uri) throws IOException {
        // A plain HTTP request made outside the app to read the panel's status for a URL. The
        // finally block disconnects even when getResponseCode throws.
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
        // Only create runs here, so the player made in onCreate can be captured before the
        // remaining lifecycle replaces it.
        ActivityController<VodActivity> controller = started(details).create();
        VodActivity activity = controller.get();
        SimpleExoPlayer first = player(activity);
        controller.start().postCreate(null).resume().visible();
        SimpleExoPlayer player = player(activity);
        // The placeholder's width, used below to tell when the poster has replaced it.
        int placeholderWidth = activity.getDrawable(R.drawable.no_image).getIntrinsicWidth();

        assertNotSame(first, player);
        assertEquals(1, first.getPlaybackState()); // onStart rebuilt the player: the first one is released
        assertEquals(MOVIE, player.getMediaSource().getUri());
        assertEquals(3, player.getMediaSource().getType());
        assertTrue(player.getPlayWhenReady());
        TestApp.await(() -> player.getPlaybackState() == 3); // the stream opened and its tracks were read
        assertEquals("Laugh Lines", activity.movieNameTxtView.getText().toString());
        assertEquals(200, status(MOVIE));
        // The wait ends only once the drawable's width differs from the placeholder's, so a poster
        // of exactly that width would time out.
        TestApp.await(() -> activity.imageBackground.getDrawable().getIntrinsicWidth() != placeholderWidth); // the poster

        controller.pause().stop(); // leaving the app releases the player, coming back plays again
        // The player held before pause reports state 1 again once stop has released it.
        assertEquals(1, player.getPlaybackState());
        // restart and resume build a new player on the same URL, and it starts with
        // play-when-ready set.
        controller.restart().resume();
        assertEquals(MOVIE, player(activity).getMediaSource().getUri());
        assertTrue(player(activity).getPlayWhenReady());
    }

    @Test
    public void rewindAndForwardStepTwoMinutesOnDemandAndTenSecondsForMovies() throws Exception {
        MovieDetailsActivity details = newestMovieDetails();
        // The catch-up item is opened from the details screen. Its URL uses the timeshift path
        // under the same account, and its source type differs from the movie's.
        VodActivity catchUp = catchUp(details);
        Uri link = player(catchUp).getMediaSource().getUri();
        assertTrue(link.toString().startsWith("http://media.example:80/timeshift/demo/demo123/1200/"));
        assertEquals(2, player(catchUp).getMediaSource().getType());
        assertEquals(200, status(link));

        click(catchUp.findViewById(R.id.exo_ffwd));
        click(catchUp.findViewById(R.id.exo_ffwd));
        // Catch-up steps are 120000 ms: 0, then 120000, then 240000. A rewind then gives 120000,
        // and the second rewind leaves it there because the position is not beyond one step.
        assertEquals(240000, player(catchUp).getCurrentPosition());
        click(catchUp.findViewById(R.id.exo_rew));
        click(catchUp.findViewById(R.id.exo_rew)); // not more than 2 min in: stays
        assertEquals(120000, player(catchUp).getCurrentPosition());

        // Play starts a separate player for the movie itself.
        VodActivity movie = play(details);
        click(movie.findViewById(R.id.exo_ffwd));
        click(movie.findViewById(R.id.exo_ffwd));
        click(movie.findViewById(R.id.exo_rew));
        click(movie.findViewById(R.id.exo_rew));
        // Movie steps are 10000 ms: 0, then 10000, then 20000, back to 10000, where the second
        // rewind stays by the same one-step rule.
        assertEquals(10000, player(movie).getCurrentPosition());
    }

    @Test
    public void tracksComeFromTheStreamAndTheDialogAppliesTheChoice() throws Exception {
        MovieDetailsActivity details = newestMovieDetails();
        VodActivity activity = play(details);
        // The button enables only once the tracks are known, so clicking earlier would do nothing.
        TestApp.await(activity.selectTracksButton::isEnabled);
        click(activity.selectTracksButton);
        click(activity.selectTracksButton); // a second dialog waits for the first to close
        // Two clicks leave exactly one dialog.
        assertEquals(1, dialogs(activity));
        List<List<TextView>> pages = TestApp.trackRows(activity); // the MP4's audio traks, then its subtitle trak
        // Each page starts with None and Auto, followed by the stream's own tracks.
        assertEquals("[[None, Auto, English, Portuguese], [None, Auto, English]]", TestApp.texts(pages));
        // Row 3 of the first page is the fourth audio row, Portuguese.
        click(pages.get(0).get(3));
        click(dialog(activity).getView().findViewById(R.id.track_selection_dialog_ok_button));

        DefaultTrackSelector selector = player(activity).getTrackSelector();
        // After OK, renderer 1 carries a selection override on track group 1 and stays enabled.
        assertEquals(1, selector.getParameters().getSelectionOverride(1, selector.getCurrentMappedTrackInfo().getTrackGroups(1)).groupIndex);
        assertFalse(selector.getParameters().getRendererDisabled(1));
        // OK closed the dialog, and a new click opens exactly one again.
        assertEquals(0, dialogs(activity));
        click(activity.selectTracksButton);
        assertEquals(1, dialogs(activity));
        // video alone leaves the dialog nothing to choose
        assertFalse(TrackSelectionDialog.hasSelectableTracks(new MappingTrackSelector.MappedTrackInfo(new int[] {2}, new TrackGroupArray[] {new TrackGroupArray(new TrackGroupArray.Track(null, null))})));

        // The catch-up stream is played from the same details screen.
        VodActivity catchUp = catchUp(details);
        TestApp.await(catchUp.selectTracksButton::isEnabled);
        click(catchUp.selectTracksButton);
        // These labels differ from the movie's, which shows the names are read from each stream.
        assertEquals("[[None, Auto, English, Portugu\u00eas], [None, Auto, English CC]]", TestApp.texts(TestApp.trackRows(catchUp)));
    }

    private static TrackSelectionDialog dialog(VodActivity activity) {
        // Returns the first TrackSelectionDialog in the activity's fragment manager, or null when
        // none is shown.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TrackSelectionDialog) return (TrackSelectionDialog) f;
        }
        return null;
    }

    /**
     * Counts open TrackSelectionDialogs, so a test can prove repeated clicks do not stack them.
     */
    private static int dialogs(VodActivity activity) {
        int n = 0;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TrackSelectionDialog) n++;
        }
        return n;
    }

    @Test
    public void playerErrorsShowTheProvidersText() throws Exception {
        MovieDetailsActivity details = newestMovieDetails();
        // The panel is stopped only after the details have loaded, so the only request that fails
        // is the stream fetch.
        PANEL.after(); // with the panel stopped the stream cannot be opened
        try {
            VodActivity activity = play(details);
            TextView error = activity.playerView.findViewById(R.id.exo_error_message);
            // The error view is shown asynchronously once loading fails.
            TestApp.await(() -> error.getVisibility() == View.VISIBLE);
            assertEquals("Playback failed.", error.getText().toString());

            // a decoder failure needs a renderer, which the stand-in has not: reported by hand
            player(activity).reportError(new ExoPlaybackException(1, new MediaCodecRenderer.DecoderInitializationException(null, "video/hevc", false, null)));
            // Without a decoder name, the message is error_no_decoder filled with the MIME type.
            assertEquals(activity.getString(R.string.error_no_decoder, "video/hevc"), error.getText().toString());
            player(activity).reportError(new ExoPlaybackException(1, new MediaCodecRenderer.DecoderInitializationException(null, "video/hevc", false, "OMX.hevc")));
            // With a decoder name, the message is error_instantiating_decoder filled with that
            // name.
            assertEquals(activity.getString(R.string.error_instantiating_decoder, "OMX.hevc"), error.getText().toString());

            // a stream that fell behind the live window is played again, by a new player
            SimpleExoPlayer behind = player(activity);
            behind.reportError(new ExoPlaybackException(0, new BehindLiveWindowException()));
            assertNotSame(behind, player(activity));
            // The new player opens the same movie URL.
            assertEquals(MOVIE, player(activity).getMediaSource().getUri());
        } finally {
            // Restarting in finally keeps the panel up for later tests in the class even if an
            // assertion fails. before retries the bind for up to 60 s.
            PANEL.before();
        }
    }

    @Test
    public void aStoredDownloadIsPlayedAndTheServiceUsesTheAppsManager() throws Exception {
        MovieDetailsActivity details = newestMovieDetails();
        // The application object owns the download manager that the service is expected to share.
        QuickPlayerApp app = (QuickPlayerApp) RuntimeEnvironment.getApplication();
        // A stored download keyed "203", of type "hls", for the movie's URL.
        app.getActionManager().addDownload(new DownloadRequest("203", "hls", MOVIE, "Laugh Lines".getBytes()));

        // startCommand(0, 1) delivers one start with flags 0 and start id 1, after which the
        // service has posted a foreground notification.
        AppDownloadService service = Robolectric.buildService(AppDownloadService.class).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.exo_download_downloading), notification.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(notification.extras.getBoolean(Notification.EXTRA_PROGRESS_INDETERMINATE)); // one download queued

        // Playing after the download was added picks up the stored request for that URL.
        SimpleExoPlayer player = player(play(details));
        assertEquals(MOVIE, player.getMediaSource().getUri());
        assertEquals(2, player.getMediaSource().getType()); // the download's HLS source, not the .mp4 guess
    }
}
