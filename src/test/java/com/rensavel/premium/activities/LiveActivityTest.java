/*
 * Exercises the live TV screen end to end under Robolectric. Each test logs in, opens LiveActivity
 * from the home menu and waits for its three categories. It then drives item clicks, long-click
 * option dialogs, password dialogs and the search dialog. Results are checked in three places: the
 * adapters' lists, the stored tables read through TestApp.sql, and the ExoPlayer attached to the
 * player view. Several tests then run the home screen's refresh and reopen the screen, to show
 * that favourites, locks and order survive a reload of the lists from the server.
 */
package com.rensavel.premium.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import com.google.android.exoplayer2.SimpleExoPlayer;

import com.premiummapps.igspeed.R;
import com.rensavel.premium.utils.ApiCredentials;
import com.rensavel.premium.utils.ApiUrls;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Live TV from the menu's Live item after activation, against the stand-in panel. */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {
    @ClassRule
    public static final ExternalResource PANEL = TestApp.panel();

    @Test
    public void browseShowsStoredCategoriesFavoriteFirstAndTheirChannels() throws Exception {
        LiveActivity live = open(TestApp.login());
        // Favorite is listed first; no category is open yet, so the channel list starts empty.
        assertEquals("[Favorite, News, Sports]", categories(live));
        assertEquals("[]", channels(live));
        // performItemClick with a null view still fires the list's click listener at that
        // position.
        live.packagesRV.performItemClick(null, 1, 0);
        TestApp.await(() -> channels(live).equals("[News One, News Two]"));
        live.packagesRV.performItemClick(null, 2, 0);
        TestApp.await(() -> channels(live).equals("[Sports One]"));
    }

    @Test
    public void watchPlaysTheStreamWithInfoAndDecodedEpg() throws Exception {
        LiveActivity live = open(TestApp.login());
        openCategory(live, 1, "[News One, News Two]");
        // Clicking the first channel, stream 101, starts playback at once.
        live.channelsRV.performItemClick(null, 0, 0);
        assertPlaying(live, "101");
        assertTrue(live.findViewById(R.id.exo_ffwd).isShown());
        TestApp.await(live.selectTracksButton::isEnabled);
        live.selectTracksButton.performClick(); // the stream's audio streams, then its subtitles
        assertEquals("[[None, Auto, English, Portuguese], [None, Auto, English]]", TestApp.texts(TestApp.trackRows(live)));
        TestApp.await(() -> !live.findViewById(R.id.exo_ffwd).isShown()); // the controls hide after a few seconds
        assertEquals("001", live.mChannelNumber.getText().toString());
        assertEquals("News One", live.mChannelName.getText().toString());
        assertEquals("News", live.mChannelGroup.getText().toString());
        Request logo = new DrawableImageViewTarget(live.mChannelImage).getRequest();
        TestApp.await(logo::isComplete);
        TestApp.await(() -> live.epgTitle.getText().toString().equals("Morning News"));
        assertEquals("Headlines of the day.", live.epgDescription.getText().toString());
        // The programme times follow the current clock, so only their shape is fixed: the start
        // falls on the hour and the end comes one hour later, wrapping at midnight, so a 23:00
        // start gives 00:00.
        String start = live.epgStart.getText().toString();
        assertTrue(start, start.matches("\\d\\d:00"));
        int hour = Integer.parseInt(start.substring(0, 2));
        assertEquals(String.format("%02d:00", (hour + 1) % 24), live.epgEnd.getText().toString());
    }

    @Test
    public void favouriteIsSavedShownAndKeptAfterARefresh() throws Exception {
        MainActivity main = TestApp.login();
        LiveActivity live = open(main);
        openCategory(live, 1, "[News One, News Two]");
        // Opens the channel's option dialog by calling the long-click listener directly, with a
        // null view and position 0.
        live.channelsRV.getOnItemLongClickListener().onItemLongClick(live.channelsRV, null, 0, 0);
        click(R.id.live_favorite);
        // The flag is stored twice: in item_settings_table under origin 1, keyed by the stream id
        // as text, and on the channel's row in live_table.
        assertEquals("1", TestApp.sql("SELECT isFavorite FROM item_settings_table WHERE origin=1 AND entityId='101'"));
        assertEquals("1", TestApp.sql("SELECT favorite FROM live_table WHERE streamId=101"));
        View row = live.channelsAdapter.getView(0, null, live.channelsRV);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_channel_fav).getVisibility());
        // Position 0 is the Favorite category, which now lists only News One.
        openCategory(live, 0, "[News One]");

        // After a refresh the reopened screen still lists News One under Favorite, and so does a
        // screen opened after a fresh login.
        refresh(main);
        LiveActivity refreshed = open(main);
        TestApp.await(() -> channels(refreshed).equals("[News One]"));
        LiveActivity activated = open(TestApp.login());
        TestApp.await(() -> channels(activated).equals("[News One]"));
    }

    @Test
    public void lockNeedsAPasswordAndAsksForItUntilUnlocked() throws Exception {
        MainActivity main = TestApp.login();
        LiveActivity live = open(main);
        openCategory(live, 1, "[News One, News Two]");
        live.channelsRV.getOnItemLongClickListener().onItemLongClick(live.channelsRV, null, 0, 0);
        View lock = ShadowDialog.getLatestDialog().findViewById(R.id.live_lock);
        lock.performClick();
        // A four-digit password is refused, because a new password must have five digits.
        enterPassword("1234", "1234");
        assertEquals(live.getString(R.string.pass_only_5_digits), ShadowToast.getTextOfLatestToast());
        // Five digits that differ from the confirmation are refused too.
        enterPassword("12345", "54321");
        assertEquals(live.getString(R.string.pass_must_be_same), ShadowToast.getTextOfLatestToast());
        enterPassword("12345", "12345");
        // Only a matching five-digit pair is saved, under user_password in the shared preferences.
        assertEquals("12345", ApiCredentials.preferences.getString("user_password", ""));
        // With a password now set, the same lock button locks channel 101.
        lock.performClick();
        // Long-clicks the Sports category at position 2 and locks it as well.
        live.packagesRV.getOnItemLongClickListener().onItemLongClick(live.packagesRV, null, 2, 0);
        click(R.id.live_lock);
        assertEquals("1", TestApp.sql("SELECT isLocked FROM item_settings_table WHERE origin=1 AND entityId='101'"));

        refresh(main);
        LiveActivity again = open(main);
        // After the refresh the category's lock survives, so opening its channels asks for the
        // password.
        assertTrue(again.packagesAdapter.getCategory(2).isLocked());
        again.packagesRV.performItemClick(null, 2, 0);
        // A wrong password shows Wrong Password and leaves the category closed; the right one
        // opens it.
        enterPassword("11111");
        assertEquals("Wrong Password", ShadowToast.getTextOfLatestToast());
        again.packagesRV.performItemClick(null, 2, 0);
        enterPassword("12345");
        TestApp.await(() -> channels(again).equals("[Sports One]"));
        openCategory(again, 1, "[News One, News Two]");
        assertTrue(again.channelsAdapter.getChannel(0).isLocked());
        again.channelsRV.performItemClick(null, 0, 0);
        enterPassword("11111");
        assertEquals("Wrong Password", ShadowToast.getTextOfLatestToast());
        // A locked channel given a wrong password is not played, so no player is attached.
        assertEquals(null, again.playerView.getPlayer());
        again.channelsRV.performItemClick(null, 0, 0);
        enterPassword("12345");
        assertPlaying(again, "101");

        // Locking an already locked channel asks for the password, then unlocks it and writes 0 to
        // the stored flag.
        again.channelsRV.getOnItemLongClickListener().onItemLongClick(again.channelsRV, null, 0, 0);
        click(R.id.live_lock);
        enterPassword("12345");
        assertFalse(again.channelsAdapter.getChannel(0).isLocked());
        assertEquals("0", TestApp.sql("SELECT isLocked FROM item_settings_table WHERE origin=1 AND entityId='101'"));
    }

    @Test
    public void searchListsMatchingChannelsAndPlaysTheChosenOne() throws Exception {
        LiveActivity live = open(TestApp.login());
        live.findViewById(R.id.btn_search).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SearchView) dialog.findViewById(R.id.live_search)).setQuery("One", false);
        ListView results = dialog.findViewById(R.id.live_search_results);
        // Setting the query without submitting it is enough for the results to fill with the two
        // matches.
        TestApp.await(() -> results.getCount() == 2);
        // The screen's own channel list shows the same two matches.
        assertEquals("[News One, Sports One]", channels(live));
        results.performItemClick(null, 1, 0);
        // Picking the second result plays stream 103 and closes the search dialog.
        assertPlaying(live, "103");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void reorderedCategoriesAreSavedAndKept() throws Exception {
        MainActivity main = TestApp.login();
        LiveActivity live = open(main);
        // Long-clicks News at position 1; two presses of down leave it last.
        live.packagesRV.getOnItemLongClickListener().onItemLongClick(live.packagesRV, null, 1, 0);
        click(R.id.live_down);
        click(R.id.live_down);
        assertEquals("[Favorite, Sports, News]", categories(live));
        // The new order is saved as orderId in liveCat_table; the subquery sorts by it before
        // group_concat joins the names.
        assertEquals("Favorite,Sports,News", TestApp.sql("SELECT group_concat(categoryName) FROM (SELECT categoryName FROM liveCat_table ORDER BY orderId)"));

        refresh(main);
        // Reopening after a refresh keeps the saved order.
        assertEquals("[Favorite, Sports, News]", categories(open(main)));
    }

    /** Presses the menu's Live item and opens the screen it starts, once its categories show. */
    private static LiveActivity open(MainActivity main) {
        main.findViewById(R.id.lil_live).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Three categories: Favorite plus the two from the server.
        TestApp.await(() -> live.packagesAdapter.getCount() == 3);
        return live;
    }

    /** Runs MainActivity's refresh from the server until the stored lists are replaced. */
    private static void refresh(MainActivity main) {
        // Marks every stored name as old, so the wait below ends only once both tables hold rows
        // written by the refresh.
        TestApp.sql("UPDATE live_table SET name='old'");
        TestApp.sql("UPDATE liveCat_table SET categoryName='old'");
        main.refreshAll(0L);
        TestApp.await(() -> TestApp.sql("SELECT count(*) FROM live_table WHERE name='old'").equals("0")
                && TestApp.sql("SELECT count(*) FROM liveCat_table WHERE categoryName='old'").equals("0"));
    }

    private static void openCategory(LiveActivity live, int position, String expected) {
        live.packagesRV.performItemClick(null, position, 0);
        TestApp.await(() -> channels(live).equals(expected));
    }

    private static void assertPlaying(LiveActivity live, String streamId) {
        SimpleExoPlayer player = (SimpleExoPlayer) live.playerView.getPlayer();
        // Compares the media source's URI with the live URL built from the stream id plus .ts, and
        // requires playWhenReady.
        assertEquals(Uri.parse(ApiUrls.buildStreamUrl("live", streamId + ".ts")), player.getMediaSource().getUri());
        assertTrue(player.getPlayWhenReady());
    }

    private static void click(int id) {
        // Acts on the most recently shown dialog, so it must follow the action that opened that
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** Types into the latest password dialog (once, or twice for a new password) and confirms. */
    private static void enterPassword(String... texts) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.password)).setText(texts[0]);
        if (texts.length > 1) {
            ((TextView) dialog.findViewById(R.id.password_confirm)).setText(texts[1]);
        }
        dialog.findViewById(R.id.enter_password).performClick();
    }

    /**
     * Lists the category names in adapter order as one string, such as [Favorite, News, Sports],
     * for one-line comparisons.
     */
    private static String categories(LiveActivity live) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < live.packagesAdapter.getCount(); i++) {
            names.add(live.packagesAdapter.getCategory(i).getCategoryName());
        }
        return names.toString();
    }

    private static String channels(LiveActivity live) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < live.channelsAdapter.getCount(); i++) {
            names.add(live.channelsAdapter.getChannel(i).getName());
        }
        return names.toString();
    }
}
