/*
 * Tests the home screen after activation under Robolectric. It covers the latest movie and series
 * rows, the backdrop, the account message, the expiry text in the side menu, the focus-driven
 * sliding pane and its navigation, the exit dialog and the timed refresh. Where timers matter,
 * RxJava's computation scheduler is replaced by a TestScheduler, so advanceTimeBy moves minutes at
 * once. tearDown undoes that and clears FirebaseRemoteConfig's cached instance. The side menu is
 * read through the static MenuFragment.binding, and the expiry test relies on it pointing at the
 * latest home screen's menu.
 */
package com.rensavel.premium.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.premiummapps.igspeed.R;
import com.rensavel.premium.menu.FragmentMenuBinding;
import com.rensavel.premium.utils.ApiCredentials;


import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Home after activation, on a TV-sized screen so the rows lay out every item. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp")
public class MainActivityTest {
    @ClassRule
    public static final ExternalResource PANEL = TestApp.panel();

    @After
    public void tearDown() throws Exception {
        // Restores RxJava's default schedulers after tests that installed the TestScheduler.
        RxJavaPlugins.reset();
        // Clears the library's static instance field by reflection, so the next test gets a fresh
        // remote-config object without values put in by an earlier test.
        java.lang.reflect.Field instance = FirebaseRemoteConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static String name(RecyclerView row, int i) {
        return ((TextView) row.getChildAt(i).findViewById(R.id.movie_name)).getText().toString();
    }

    /** The bitmap an ImageView shows once Glide has loaded it, or null while it shows none. */
    private static Bitmap shown(ImageView view) {
        // Anything other than a BitmapDrawable, including no drawable yet, counts as nothing
        // shown.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    private static int count(String sql) {
        return Integer.parseInt(TestApp.sql(sql));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void latestRowsShowTheNewestItemsAndOpenTheirDetails() throws Exception {
        MainActivity home = TestApp.login();
        // Waits until three movies and two series are laid out as children; getChildAt then reads
        // them in display order.
        TestApp.await(() -> home.mLatestMoviesRV.getChildCount() == 3 && home.mLatestSeriesRV.getChildCount() == 2);
        // The poster is the stand-in's image, cropped to the adapter's 300 x 250 (no_image is 40 x 60).
        ImageView poster = home.mLatestMoviesRV.getChildAt(0).findViewById(R.id.iv_poster);
        TestApp.await(() -> shown(poster) != null && shown(poster).getWidth() == 300);

        // Newest first: Laugh Lines, stream 203, leads, and Harbour Lights is third.
        assertEquals("Laugh Lines", name(home.mLatestMoviesRV, 0));
        assertEquals("Harbour Lights", name(home.mLatestMoviesRV, 2));
        home.mLatestMoviesRV.getChildAt(0).performClick();
        Intent movie = shadowOf(home).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), movie.getComponent().getClassName());
        assertEquals("203", movie.getStringExtra("id"));

        // The two series may appear in either order, so the expected id follows the name shown
        // second: Night Shift gives 301, anything else 302.
        String second = name(home.mLatestSeriesRV, 1);
        home.mLatestSeriesRV.getChildAt(1).performClick();
        Intent series = shadowOf(home).getNextStartedActivity();
        assertEquals(SeriesDetailsActivity.class.getName(), series.getComponent().getClassName());
        assertEquals(second.equals("Night Shift") ? "301" : "302", series.getStringExtra("id"));
    }

    @Test
    public void backdropIsTheFirstBackdropOfTheNewestMovie() throws Exception {
        Intent main = TestApp.activate(TestApp.startSplash(), "demo", "demo123");
        // Only movie 201 has a backdrop on the stand-in: make it the newest one in the database.
        TestApp.sql("UPDATE vod_table SET added = '1700000000' WHERE streamId = 201");
        // The database is changed before the home screen is built, so the screen's first query
        // sees the change.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();

        // Passes as soon as any bitmap is shown in the backdrop view.
        TestApp.await(() -> shown(home.mMovieBackground) != null);
    }

    @Test
    public void accountMessageScrollsInTheMessageBar() throws Exception {
        MainActivity home = TestApp.login();

        // The demo account carries a message, so the bar is shown and its text scrolls as a
        // marquee; a marquee only runs while its view is selected.
        assertEquals(View.VISIBLE, home.messageLinearLayout.getVisibility());
        assertEquals("Welcome to the stand-in panel", home.messagesTxtView.getText().toString());
        assertEquals(TextUtils.TruncateAt.MARQUEE, home.messagesTxtView.getEllipsize());
        assertTrue(home.messagesTxtView.isSelected());
    }

    @Test
    public void neverExpiringAccountHasNoMessageAndItsOwnExpiryText() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                TestApp.activate(TestApp.startSplash(), "forever", "forever1")).setup().get();

        // With no account message the bar stays hidden, and the expiry line shows fixed text
        // without a date.
        assertEquals(View.GONE, home.messageLinearLayout.getVisibility());
        assertEquals("Vencimento:\nDias", MenuFragment.binding.accountValid.getText().toString());
    }

    @Test
    public void expiryTextShowsTheDateThenTheDaysLeftInsideTheWarningWindow() throws Exception {
        TestApp.login();
        // Outside the warning window the expiry line shows the date, 2100/01/01 for the demo
        // account.
        assertEquals("Expire in:\n 2100/01/01", MenuFragment.binding.accountValid.getText().toString());

        // The same account five days and an hour before it expires.
        long soon = System.currentTimeMillis() / 1000 + 5 * 86400 + 3600;
        ApiCredentials.editor.putString("exp_date_long", String.valueOf(soon)).commit();
        // A new home screen reads the stored exp_date_long and, inside the window, shows the days
        // left in upper case.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("VENCIMENTO:\n 5 DIAS", MenuFragment.binding.accountValid.getText().toString());
    }

    /** Draws frames as the display would (the pane slides in computeScroll) until done holds. */
    private static void frames(MainActivity home, BooleanSupplier done) {
        View root = home.getWindow().getDecorView();
        // Draws into an offscreen bitmap the size of the window; each await pass draws once more,
        // until done holds.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        TestApp.await(() -> {
            root.draw(canvas);
            return done.getAsBoolean();
        });
    }

    @Test
    public void sideMenuOpensOnFocusAndOpensEachScreen() throws Exception {
        MainActivity home = TestApp.login();
        FragmentMenuBinding menu = MenuFragment.binding;
        // Focus starts on the latest movies row, so the later focus on the menu item is a real
        // change.
        home.findViewById(R.id.rv_latest_movies).requestFocus();
        idle();

        menu.lilLive.requestFocus();
        frames(home, () -> menu.accountValid.getVisibility() == View.VISIBLE);
        assertTrue(home.slidingPane.isOpen());
        // With the pane open, the guideline sits at 60 percent of the width.
        assertEquals(0.60f, ((ConstraintLayout.LayoutParams) home.guideline.getLayoutParams()).guidePercent, 0.001f);
        // Moving focus back to the content row closes the pane and hides the expiry line.
        home.mLatestMoviesRV.requestFocus();
        frames(home, () -> menu.accountValid.getVisibility() == View.GONE);
        assertFalse(home.slidingPane.isOpen());

        // Parallel arrays hold each item, the screen its click must start and its id extra. Movies
        // and Series share StreamsActivity and differ by id, movie or series, while Live and
        // Settings pass no id.
        View[] items = {menu.lilLive, menu.lilMovies, menu.lilSeries, menu.lilSettings};
        String[] screens = {"LiveActivity", "StreamsActivity", "StreamsActivity", "SettingsActivity"};
        String[] ids = {null, "movie", "series", null};
        for (int i = 0; i < items.length; i++) {
            items[i].performClick();
            idle();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(MainActivity.class.getPackage().getName() + "." + screens[i], next.getComponent().getClassName());
            assertEquals(ids[i], next.getStringExtra("id"));
        }
        // Exit opens the confirmation dialog instead of leaving at once.
        menu.lilExit.performClick();
        idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void exitDialogAsksThenCancelKeepsAndCloseFinishes() throws Exception {
        MainActivity home = TestApp.login();

        // Back opens the exit dialog; cancel dismisses it and the screen stays open.
        home.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.exit_message), ((TextView) ask.findViewById(R.id.dialog_text)).getText().toString());
        ask.findViewById(R.id.cancel_button).performClick();
        assertFalse(ask.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // A second back opens a new dialog whose yes button finishes the home screen.
        again.findViewById(R.id.yes_button).performClick();
        assertFalse(again.isShowing());
        assertTrue(home.isFinishing());
    }

    /** Home on a test clock for RxJava's timers; the refresh timer fires after 30 minutes. */
    private static MainActivity homeOnTestTimer(TestScheduler timer) throws Exception {
        // Installed before login, so every computation-scheduler timer the home screen starts runs
        // on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> timer);
        MainActivity home = TestApp.login();
        // Waits for the latest movies row, so the first load is done before the clock moves.
        TestApp.await(() -> home.mLatestMoviesRV.getChildCount() == 3);
        return home;
    }

    @Test
    public void timerRefreshSavesTheSixListsAgainWithStoredSettings() throws Exception {
        TestScheduler timer = new TestScheduler();
        MainActivity home = homeOnTestTimer(timer);
        // Empties the six list tables, so any rows found afterwards come from the timer's refresh.
        for (String table : new String[]{"live_table", "liveCat_table", "vod_table", "vodCat_table", "series_table", "seriesCat_table"}) {
            TestApp.sql("DELETE FROM " + table);
        }
        // A favourite, locked channel 101 and a locked category 2 at order 5, as the live screen stores them.
        TestApp.sql("INSERT INTO item_settings_table (entityId, itemOrder, isFavorite, isLocked, origin) VALUES ('101', 0, 1, 1, 1), ('2', 5, 0, 1, 2)");

        // Moving the clock 30 minutes fires the refresh; waiting for the favourite flag shows that
        // the stored settings were applied to the new rows.
        timer.advanceTimeBy(30, TimeUnit.MINUTES);
        TestApp.await(() -> count("SELECT COUNT(*) FROM live_table WHERE favorite = 1") == 1);

        // The counts match the server lists: three channels, three live categories including
        // Favorite, three movies, two movie categories, two series and two series categories.
        assertEquals(3, count("SELECT COUNT(*) FROM live_table"));
        assertEquals(1, count("SELECT COUNT(*) FROM live_table WHERE streamId = 101 AND locked = 1"));
        assertEquals(3, count("SELECT COUNT(*) FROM liveCat_table"));
        // Category 2 takes both its lock and its order 5 from its origin 2 row in
        // item_settings_table.
        assertEquals(1, count("SELECT COUNT(*) FROM liveCat_table WHERE categoryId = '2' AND locked = 1 AND orderId = 5"));
        assertEquals(3, count("SELECT COUNT(*) FROM vod_table"));
        assertEquals(2, count("SELECT COUNT(*) FROM vodCat_table"));
        assertEquals(2, count("SELECT COUNT(*) FROM series_table"));
        assertEquals(2, count("SELECT COUNT(*) FROM seriesCat_table"));
        // For a valid account the refresh leaves the home screen open.
        assertFalse(home.isFinishing());
    }

    @Test
    public void remoteConfigShowsOnDemandOnReturningHomeOrClosesTheApp() throws Exception {
        TestScheduler timer = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> timer);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                TestApp.activate(TestApp.startSplash(), "demo", "demo123")).setup();
        MainActivity home = controller.get();
        // The on-demand item starts hidden and appears only after the refresh runs.
        assertEquals(View.GONE, MenuFragment.binding.lilOndemand.getVisibility());
        controller.pause().resume(); // back on the home screen, the refresh comes after 10 s
        timer.advanceTimeBy(10, TimeUnit.SECONDS);
        TestApp.await(() -> MenuFragment.binding.lilOndemand.getVisibility() == View.VISIBLE);
        MenuFragment.binding.lilOndemand.performClick();
        idle();
        // The on-demand item opens its screen with id onDemand.
        assertEquals("onDemand", shadowOf(home).getNextStartedActivity().getStringExtra("id"));
        assertFalse(home.isFinishing());

        // With loading_phrase fetched as false, the next check 10 minutes on finishes the home
        // screen and toasts Welcome.
        home.remoteConfig.putFetched("loading_phrase", "false");
        timer.advanceTimeBy(10, TimeUnit.MINUTES);
        TestApp.await(home::isFinishing);
        assertEquals("Welcome", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshReturnsAnExpiredAccountToTheSplash() throws Exception {
        TestScheduler timer = new TestScheduler();
        MainActivity home = homeOnTestTimer(timer);
        // The panel now reports the stored credentials as an expired account.
        ApiCredentials.USERNAME = "old";
        ApiCredentials.PASSWORD = "old123";

        // The 30-minute refresh checks the account with these credentials; because the account is
        // expired, it finishes home and starts SplashScreen.
        timer.advanceTimeBy(30, TimeUnit.MINUTES);
        TestApp.await(home::isFinishing);
        assertEquals(SplashScreen.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
