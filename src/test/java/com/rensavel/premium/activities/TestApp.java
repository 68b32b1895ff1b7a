/*
 * Helpers that the activity and API tests build on. A JUnit class rule runs the panel server on
 * port 80. await advances the main looper until a condition holds, and the other helpers use it to
 * wait for background work. Further helpers read the track dialog's rows and query the app
 * database. A chain goes startSplash, then activate, then login: it resets the database singleton
 * and ButterKnife's click gate, grants the launcher's permission, submits the activation form and
 * opens MainActivity from the intent the splash fires.
 */
package com.rensavel.premium.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.premiummapps.igspeed.R;
import com.rensavel.premium.database.AppDatabase;
import com.rensavel.premium.utils.TrackSelectionDialog;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import panel.PanelServer;

/**
 * Shared by the tests: the stand-in panel (stubs/panel) on 127.0.0.1:80, waiting for the app's
 * background work, and the app's start as a user meets it (launcher, permission, activation form).
 */
public final class TestApp {
    /**
     * Only static members are used, so no instance is ever made.
     */
    private TestApp() {
    }

    /** A class rule that runs the stand-in panel for one test class; a test may stop (after) and start it again (before). */
    public static Panel panel() {
        return new Panel();
    }

    /**
     * Overriding before and after in this package keeps them reachable from tests in the same
     * package, which is how a test can stop the server and start it again mid-test.
     */
    public static final class Panel extends ExternalResource {
        /**
         * Null means no bound server: it is null before the first bind and after after(), and the
         * retry loop in before uses it as its "not yet bound" flag.
         */
        private PanelServer server;

        @Override
        protected void before() throws Exception {
            // port 80 may be held for a moment by another test run on this machine
            for (long end = System.currentTimeMillis() + 60000; server == null; Thread.sleep(500)) {
                try {
                    // Catching BindException here shows the constructor is what binds the port;
                    // start only runs once a bind has succeeded.
                    server = new PanelServer(80);
                } catch (BindException e) {
                    // The deadline is checked after a failed attempt, so the last try can land
                    // slightly past 60 s before the exception is rethrown.
                    if (System.currentTimeMillis() > end) throw e;
                }
            }
            server.start();
        }

        @Override
        protected void after() {
            server.stop();
            // Clearing the field lets the next before bind a new server instead of reusing the
            // stopped one.
            server = null;
        }
    }

    /** Runs the main looper, moving its clock on, until done holds (30 s at most). */
    public static void await(BooleanSupplier done) {
        // This is a real wall-clock deadline, not looper time. Each pass moves the looper clock by
        // 100 ms, so a task delayed by 2 s runs after about 20 passes, far sooner than 2 real
        // seconds.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Runs every main-looper task due within the next 100 ms of looper time and moves the
            // paused clock forward by that much.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The short real sleep gives background threads, such as network and database
                // work, time to progress between looper passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The rows of each page (audio, then subtitles) of the track selection dialog open on the activity. */
    public static List<List<TextView>> trackRows(FragmentActivity activity) {
        // A one-element array lets the lambda store the dialog, since a lambda can only capture
        // effectively final locals.
        Fragment[] dialog = new Fragment[1];
        // The wait requires the dialog's view and an inflated track list. The pages are child
        // fragments created after the dialog's own view, so finding the dialog alone is not
        // enough.
        await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof TrackSelectionDialog) dialog[0] = f;
            }
            return dialog[0] != null && dialog[0].getView() != null
                    && dialog[0].getView().findViewById(R.id.exo_track_selection_view) != null;
        });
        List<List<TextView>> pages = new ArrayList<>();
        // Each child fragment of the dialog is one page, read in the child fragment manager's
        // order.
        for (Fragment page : dialog[0].getChildFragmentManager().getFragments()) {
            ViewGroup list = page.getView().findViewById(R.id.exo_track_selection_view);
            List<TextView> rows = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                // Every child of the list is cast to TextView, so each row must be one.
                rows.add((TextView) list.getChildAt(i));
            }
            pages.add(rows);
        }
        return pages;
    }

    /** The texts of the rows, page by page. */
    public static String texts(List<List<TextView>> pages) {
        List<List<String>> texts = new ArrayList<>();
        for (List<TextView> rows : pages) {
            List<String> page = new ArrayList<>();
            for (TextView row : rows) {
                page.add(row.getText().toString());
            }
            texts.add(page);
        }
        // List.toString yields nested brackets, for example [[None, Auto], [None]], so a test can
        // compare a whole dialog with one string.
        return texts.toString();
    }

    /** Runs SQL on the app's database; gives the first column of the first row, or "" when none. */
    public static String sql(String sql) {
        // Uses Room's open helper directly so any SQL can run without a DAO. Try-with-resources
        // closes the cursor even when getString throws.
        try (Cursor c = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().query(sql)) {
            // An empty result and an empty first column both give "".
            return c.moveToFirst() ? c.getString(0) : "";
        }
    }

    /** Opens the launcher activity with its permission request granted, on a fresh database. */
    public static SplashScreen startSplash() throws Exception {
        // The singleton would otherwise survive from earlier tests in the same JVM. Clearing it
        // makes the next getInstance build a new database.
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // ButterKnife ignores clicks until the main looper re-enables them; an earlier test may have ended first
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        // setup runs create, start, postCreate, resume and visible, and the splash asks for its
        // permission during these.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // Taking this intent off the queue means the next getNextStartedActivity, in activate,
        // returns only what the splash opens after activation.
        shadowOf(splash).getNextStartedActivity(); // the system's permission screen
        // A new int array holds zeros, and PERMISSION_GRANTED is 0, so every requested permission
        // is reported as granted.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        // Runs whatever the grant posted to the main looper before the caller types into the form.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /** Types the credentials, presses Activate and returns the activity the splash opens next. */
    public static Intent activate(SplashScreen splash, String username, String password) {
        splash.usernameEditBox.setText(username);
        splash.passwordEditBox.setText(password);
        splash.activateButton.performClick();
        Intent[] next = new Intent[1];
        // Polls until the splash starts another activity. The array keeps that intent because the
        // lambda has to return a boolean.
        await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Activates the stand-in's active account from the start and opens MainActivity as the splash does. */
    public static MainActivity login() throws Exception {
        // The demo/demo123 pair is the account the panel reports as Active in ApiServiceTest. The
        // intent from activate becomes MainActivity's launch intent.
        return Robolectric.buildActivity(MainActivity.class, activate(startSplash(), "demo", "demo123")).setup().get();
    }
}
