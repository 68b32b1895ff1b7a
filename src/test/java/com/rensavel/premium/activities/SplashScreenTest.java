/*
 * Tests the activation screen in Robolectric against the panel server that the class rule keeps
 * running, and reads results back from preferences, database tables and shadows.
 * TestApp.startSplash opens the form and TestApp.activate logs in with it. Failures are checked by
 * polling with TestApp.await, because the panel calls finish off the main thread. Two tests stand
 * up their own PanelServer from a changed copy of the panel's data file: one on port 80 after
 * pausing the class's server, the other on a free port reached through the cipher.url2 property.
 * Each restores the old setup in a finally block.
 */
package com.rensavel.premium.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.rensavel.premium.QuickPlayerApp;
import com.rensavel.premium.utils.ApiCredentials;
import com.premiummapps.igspeed.R;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Consumer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * Typed as TestApp.Panel rather than ExternalResource, so that a test can call after and
     * before itself to free the port and then bring the class's server back.
     */
    @ClassRule
    public static final TestApp.Panel PANEL = TestApp.panel();

    /**
     * TestApp.sql returns the query's single value as text, so this only suits queries that yield
     * one integer, such as COUNT(*).
     */
    private static int count(String sql) {
        return Integer.parseInt(TestApp.sql(sql));
    }

    /** A copy of the panel's data file, changed as given. */
    private static Path panelData(Consumer<JsonObject> change) throws Exception {
        // Reads the panel's data file as UTF-8 JSON, lets the caller edit it, and writes the
        // result to a new temp file, so the shared data file is never changed.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/panel/panel.json")), "UTF-8")).getAsJsonObject();
        change.accept(data);
        Path file = Files.createTempFile("panel", ".json");
        Files.write(file, data.toString().getBytes("UTF-8"));
        return file;
    }

    @Test
    public void activationStoresTheAccountLoadsAllListsAndOpensHomeOnce() throws Exception {
        SplashScreen splash = TestApp.startSplash();
        // stored settings: the Favorite entry's order and lock, channel 101's favourite and lock
        TestApp.sql("INSERT INTO item_settings_table (entityId, itemOrder, isFavorite, isLocked, origin) VALUES ('-1', 7, 0, 1, 2), ('101', 0, 1, 1, 1)");
        Intent next = TestApp.activate(splash, "demo", "demo123");

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Two seconds of fake time pass with nothing new started, which shows that Home is opened
        // once and not again by a delayed task.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        assertEquals("Active", ApiCredentials.preferences.getString("status", ""));
        assertEquals("demo", ApiCredentials.preferences.getString("username", ""));
        assertEquals("2100/01/01", ApiCredentials.preferences.getString("exp_date", ""));
        assertEquals("4102444800", ApiCredentials.preferences.getString("exp_date_long", ""));
        assertEquals("2023/01/01", ApiCredentials.preferences.getString("created_at", ""));
        assertEquals("no", ApiCredentials.preferences.getString("is_trial", ""));
        assertEquals("Welcome to the stand-in panel", ApiCredentials.preferences.getString("message", ""));
        // Both booleans are read with a default of false, so true proves the app stored them on
        // activation.
        assertTrue(ApiCredentials.preferences.getBoolean("activation_type", false));
        assertTrue(ApiCredentials.preferences.getBoolean("runOnStartUp", false));
        assertEquals(3, count("SELECT COUNT(*) FROM live_table"));
        assertEquals(3, count("SELECT COUNT(*) FROM liveCat_table"));
        // The stored settings row for entity -1 is applied to category -1: its order becomes 7 and
        // it is locked. Channel 101 takes its favourite and lock flags, while the other two
        // channels keep zeros.
        assertEquals(1, count("SELECT COUNT(*) FROM liveCat_table WHERE categoryId = '-1' AND orderId = 7 AND locked = 1"));
        assertEquals(1, count("SELECT COUNT(*) FROM live_table WHERE favorite = 1 AND locked = 1 AND streamId = 101"));
        assertEquals(2, count("SELECT COUNT(*) FROM live_table WHERE favorite = 0 AND locked = 0"));
        assertEquals(3, count("SELECT COUNT(*) FROM vod_table"));
        assertEquals(2, count("SELECT COUNT(*) FROM vodCat_table"));
        assertEquals(2, count("SELECT COUNT(*) FROM series_table"));
        assertEquals(2, count("SELECT COUNT(*) FROM seriesCat_table"));
    }

    @Test
    public void launchedThroughTheAppItIsInjectedAndShowsTheActivationForm() {
        // The activity is built directly here, not through TestApp, so this checks that the real
        // application class injects it.
        assertTrue(RuntimeEnvironment.getApplication() instanceof QuickPlayerApp);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // A zero-filled result array means every requested permission is reported granted.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(splash.viewModelFactory);
        assertNotNull(splash.supportFragmentInjector());
        assertNotNull(splash.liveStreamViewModel);
        assertNotNull(splash.movieViewModel);
        assertNotNull(splash.seriesViewModel);
        assertNotNull(splash.categoryViewModel);
        assertEquals(View.VISIBLE, splash.act_layout.getVisibility());
        assertEquals(View.GONE, splash.mLoading.getVisibility());
    }

    @Test
    public void wrongOrRefusedAccountsShowTheirMessageAndTheFormComesBack() throws Exception {
        SplashScreen splash = TestApp.startSplash();
        // Tries and messages pair up by index; for example, old/old123 must show activate_expired
        // and bad/bad123 activate_banned.
        String[][] tries = {{"demo", "wrong"}, {"", ""}, {"old", "old123"}, {"off", "off123"}, {"bad", "bad123"}};
        int[] messages = {R.string.account_notexist, R.string.account_notexist, R.string.activate_expired,
                R.string.activate_disabled, R.string.activate_banned};
        for (int i = 0; i < tries.length; i++) {
            splash.usernameEditBox.setText(tries[i][0]);
            splash.passwordEditBox.setText(tries[i][1]);
            splash.activateButton.performClick();
            String message = splash.getString(messages[i]);
            // The message comes from the panel's answer on another thread, so the loop polls for
            // it before checking that the form is back and the loader hidden.
            TestApp.await(() -> splash.messageTxtView.getText().toString().equals(message));
            assertEquals(View.VISIBLE, splash.act_layout.getVisibility());
            assertEquals(View.GONE, splash.mLoading.getVisibility());
        }
        // an answer the app can't read fails the call: the form comes back too
        splash.usernameEditBox.setText("broken");
        splash.passwordEditBox.setText("broken1");
        splash.activateButton.performClick();
        TestApp.await(() -> splash.act_layout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, splash.mLoading.getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // the account is right but a list can't be read: the form comes back too
        PANEL.after();
        PanelServer panel = new PanelServer(80, panelData(data -> data.add("live_streams", new JsonObject())));
        panel.start();
        try {
            splash.usernameEditBox.setText("demo");
            splash.passwordEditBox.setText("demo123");
            splash.activateButton.performClick();
            // Activating hides the form at once, before any answer arrives, so this checks that it
            // goes away and then returns.
            assertEquals(View.GONE, splash.act_layout.getVisibility());
            TestApp.await(() -> splash.act_layout.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, splash.mLoading.getVisibility());
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            panel.stop();
            // The class's panel is restarted even if an assertion failed, because later tests
            // still need it.
            PANEL.before();
        }
    }

    @Test
    public void aStoredUsernameLogsInByItselfAndOpensHome() throws Exception {
        // Only a username and password are stored, under the user_info preferences, and that alone
        // is enough for the splash to log in without a click.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
                .putString("username", "forever").putString("password", "forever1").commit();
        SplashScreen splash = TestApp.startSplash();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it found, because a lambda cannot
        // assign a local variable.
        TestApp.await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);

        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("forever", splash.usernameEditBox.getText().toString());
        assertEquals("Forever", ApiCredentials.preferences.getString("exp_date", ""));
        assertEquals("yes", ApiCredentials.preferences.getString("is_trial", ""));
        assertEquals(3, count("SELECT COUNT(*) FROM live_table"));
    }

    @Test
    public void offlineItSaysNotOnlineAndGoesOnWhenConnectivityReturns() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so it can be restored, while null makes the shadow report
        // no connection at start-up.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashScreen splash = TestApp.startSplash();
        assertEquals(splash.getString(R.string.not_online), splash.messageTxtView.getText().toString());
        assertEquals(View.GONE, splash.act_layout.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        // The splash waits for this broadcast; setting the network back without sending it would
        // leave the form hidden.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(splash.getString(R.string.activation_type), splash.messageTxtView.getText().toString());
        assertEquals(View.VISIBLE, splash.act_layout.getVisibility());
    }

    @Test
    public void updateButtonOffersTheNewerVersionAndYesDownloadsItsLink() throws Exception {
        SplashScreen splash = TestApp.startSplash();
        splash.updateButton.performClick();
        TestApp.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.yes_button).performClick();

        // Yes closes the offer before the download starts, and the loader stays up while the
        // download runs.
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, splash.mLoading.getVisibility());
        DownloadManager dm = (DownloadManager) splash.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertTrue(shadowOf(shadowOf(dm).getRequest(0)).getUri().toString().endsWith("/update/update.apk"));
    }

    @Test
    public void withNoNewerVersionTheUpdateButtonShowsTheServersMessage() throws Exception {
        // The update entry's version is set to 3.1, the version the settings page shows, so the
        // server has nothing newer to offer.
        Path file = panelData(data -> data.getAsJsonObject("update").addProperty("version", "3.1"));
        int port;
        // Binding port 0 gets a free port from the system. The socket is closed before PanelServer
        // binds the same number.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        PanelServer panel = new PanelServer(port, file);
        panel.start();
        String url = System.getProperty("cipher.url2");
        // The update check reads its address from cipher.url2, so pointing it at the new server's
        // port redirects only this call. The old value is put back in finally.
        System.setProperty("cipher.url2", "http://panel.example:" + port + "/update.php");
        try {
            TestApp.startSplash().updateButton.performClick();
            // The toast text comes from the server's answer, and no offer dialog must appear.
            TestApp.await(() -> "No update available".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            System.setProperty("cipher.url2", url);
            panel.stop();
        }
    }
}
