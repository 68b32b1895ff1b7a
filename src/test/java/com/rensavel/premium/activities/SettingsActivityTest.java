/*
 * Drives the settings screen in Robolectric the way a user reaches it, against the panel server
 * that the class rule keeps running for every test. Each test logs in through TestApp.login,
 * clicks the Settings tile and builds SettingsActivity from the intent that click started. The
 * test then switches pages through the navigation menu. Main-looper tasks are flushed with idle
 * after every click, so toasts, dialogs and started intents can be read back through Robolectric
 * shadows. The tests cover the account page, the rules for changing a password, a reset that wipes
 * the account, the boot-time start switch, and downloading and opening an update.
 */
package com.rensavel.premium.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.premiummapps.igspeed.R;
import com.rensavel.premium.database.AppDatabase;
import com.rensavel.premium.utils.ApiCredentials;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings as the user reaches it: activation of demo/demo123, then the menu's Settings item. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * The panel from TestApp is started once before the first test and stopped after the last, so
     * every login and update check in this class talks to the same server.
     */
    @ClassRule
    public static final ExternalResource PANEL = TestApp.panel();

    /**
     * Runs every task queued on the main looper. Effects that the app posts rather than runs at
     * once, such as toasts, page swaps and started intents, are only visible to assertions after
     * this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Follows the user's path from a fresh login to Settings. The started intent is checked to
     * target SettingsActivity, and the activity is then built through its full lifecycle from that
     * same intent, so any extras Home put in it reach the activity.
     */
    private static SettingsActivity openSettings() throws Exception {
        MainActivity main = TestApp.login();
        main.findViewById(R.id.lil_settings).performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
    }

    private static void show(SettingsActivity settings, int menuItem) {
        // performIdentifierAction fires the navigation menu item as a tap would, and idle lets the
        // page swap finish before anything is looked up.
        settings.settingsNavigation.getMenu().performIdentifierAction(menuItem, 0);
        idle();
    }

    private static SettingsActivity openUserSettings() throws Exception {
        SettingsActivity settings = openSettings();
        show(settings, R.id.menu_user_settings);
        return settings;
    }

    /**
     * A null from findViewById makes getText throw, so using this on a page that isn't shown fails
     * the test instead of returning an empty string.
     */
    private static String text(SettingsActivity settings, int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    @Test
    public void userInfoPageShowsTheActivatedAccount() throws Exception {
        SettingsActivity settings = openSettings();

        assertEquals("demo", text(settings, R.id.tv_userCode));
        assertEquals("2100/01/01", text(settings, R.id.tv_expireDate));
        assertEquals("2023/01/01", text(settings, R.id.tv_createDate));
        assertEquals("no", text(settings, R.id.tv_isTrial));
        // The pattern needs six upper-case hex pairs joined by colons, for example
        // 0A:1B:2C:3D:4E:5F. Lower case or dashes would not match.
        assertTrue(text(settings, R.id.tv_macAddress).matches("([0-9A-F]{2}:){5}[0-9A-F]{2}"));
        assertEquals("3.1", text(settings, R.id.tv_version));
    }

    @Test
    public void menuItemsSwitchBetweenUserInfoAndUserSettings() throws Exception {
        SettingsActivity settings = openUserSettings();
        // Each page's views exist only while that page is shown: runOnStart belongs to the
        // user-settings page and tv_userCode to the user-info page.
        assertTrue(settings.findViewById(R.id.runOnStart) != null && settings.findViewById(R.id.tv_userCode) == null);

        show(settings, R.id.menu_user_info);
        assertTrue(settings.findViewById(R.id.runOnStart) == null && settings.findViewById(R.id.tv_userCode) != null);
    }

    /**
     * Fills the three password fields, saves, and checks that the latest toast is the given string
     * resource. Each call therefore proves exactly which rule answered that input.
     */
    private static void savePassword(SettingsActivity settings, String old, String pass, String confirm, int message) {
        ((EditText) settings.findViewById(R.id.old_password)).setText(old);
        ((EditText) settings.findViewById(R.id.password)).setText(pass);
        ((EditText) settings.findViewById(R.id.confirm_password)).setText(confirm);
        settings.findViewById(R.id.save_password).performClick();
        idle();
        assertEquals(settings.getString(message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordChangeShowsEachRuleThenSaves() throws Exception {
        SettingsActivity settings = openUserSettings();

        // No password is stored yet, so only an empty old password passes. After that the rules
        // answer in turn: an empty new password, one shorter than five characters, and a
        // confirmation that differs. The fifth call saves.
        savePassword(settings, "x", "abcde", "abcde", R.string.wrong_old_password);
        savePassword(settings, "", "", "abcde", R.string.pass_not_empty);
        savePassword(settings, "", "abc", "abc", R.string.pass_only_5_digits);
        savePassword(settings, "", "abcde", "abcdf", R.string.pass_must_be_same);
        savePassword(settings, "", "abcde", "abcde", R.string.password_saved);
        assertEquals("abcde", ApiCredentials.preferences.getString("user_password", ""));
        // Once abcde is stored, the empty old password that passed before is refused.
        savePassword(settings, "", "fghij", "fghij", R.string.wrong_old_password);
    }

    /**
     * Reset first opens a password prompt. The latest alert dialog is that prompt, so its own
     * password field and enter button are used, not the ones on the settings page.
     */
    private static void resetWithPassword(SettingsActivity settings, String password) {
        settings.findViewById(R.id.reset_btn).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.password)).setText(password);
        dialog.findViewById(R.id.enter_password).performClick();
        idle();
    }

    @Test
    public void resetAsksThePasswordThenClearsTheAccountAndOpensActivation() throws Exception {
        SettingsActivity settings = openUserSettings();
        // commit writes synchronously, so the prompt sees this password when it checks the entry.
        ApiCredentials.editor.putString("user_password", "abcde").commit();

        resetWithPassword(settings, "wrong");
        assertEquals("Wrong Password", ShadowToast.getTextOfLatestToast());
        resetWithPassword(settings, "abcde");
        // The right password opens a second, confirming dialog, which is now the latest one, and
        // its Yes button carries out the reset.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.yes_button).performClick();
        idle();

        assertFalse(ApiCredentials.preferences.contains("username") || ApiCredentials.preferences.contains("password")
                || ApiCredentials.preferences.contains("user_password"));
        // One query adds the row counts of all seven tables, so a single zero proves that every
        // list and every stored item setting was deleted.
        try (Cursor c = AppDatabase.getInstance(settings).getOpenHelper().getWritableDatabase().query("SELECT (SELECT COUNT(*) FROM live_table)"
                + " + (SELECT COUNT(*) FROM liveCat_table) + (SELECT COUNT(*) FROM vod_table) + (SELECT COUNT(*) FROM vodCat_table)"
                + " + (SELECT COUNT(*) FROM series_table) + (SELECT COUNT(*) FROM seriesCat_table)"
                + " + (SELECT COUNT(*) FROM item_settings_table)")) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        }
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), next.getComponent().getClassName());
        // a fresh task: Back does not return to the logged-out Home and Settings
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The restarted splash asks for permissions first. Answering with a zero-filled array
        // reports every one as PackageManager.PERMISSION_GRANTED, after which the activation form
        // must be shown.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, next).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        idle();
        assertEquals(View.VISIBLE, splash.act_layout.getVisibility());
    }

    /**
     * Sends the boot broadcast and advances fake time by four seconds so that a delayed start can
     * fire. It returns the activity the application context started, or null when the receiver
     * started nothing.
     */
    private static Intent boot() {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void runOnStartUpDecidesWhetherBootOpensTheSplash() throws Exception {
        SettingsActivity settings = openUserSettings();
        CheckBox runOnStart = settings.findViewById(R.id.runOnStart);
        assertTrue(runOnStart.isChecked());

        // The click alone writes the preference, with no idle needed, which is why it is read
        // straight after.
        runOnStart.performClick();
        assertFalse(ApiCredentials.preferences.getBoolean("runOnStartUp", true));
        assertNull(boot());

        runOnStart.performClick();
        Intent started = boot();
        assertEquals(SplashScreen.class.getName(), started.getComponent().getClassName());
        // The start comes from the application context rather than an activity, so it needs a new
        // task.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** Check for update, Yes on the offer: returns the DownloadManager request, marked downloaded. */
    private static long acceptUpdate(SettingsActivity settings) {
        // one storage for both, as on a device; fixed, since FileProvider keeps the first root it sees
        Path sdcard = Paths.get("target", "sdcard").toAbsolutePath();
        ShadowEnvironment.setExternalStorageDirectory(sdcard);
        ShadowEnvironment.setExternalStoragePublicDirectory(sdcard);
        // The update check answers off the main thread, so the offer dialog is polled for rather
        // than expected after idle.
        settings.findViewById(R.id.update_btn).performClick();
        TestApp.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.yes_button).performClick();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.loading).getVisibility());
        DownloadManager manager = (DownloadManager) settings.getSystemService(Context.DOWNLOAD_SERVICE);
        // A query with no filter returns every request, and the only one is the download that Yes
        // just enqueued, so the first row gives its id.
        try (Cursor c = manager.query(new DownloadManager.Query())) {
            assertTrue(c.moveToFirst());
            long id = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID));
            DownloadManager.Request request = shadowOf(manager).getRequest(id);
            assertEquals("http://panel.example/update/update.apk", shadowOf(request).getUri().toString());
            // Marking the request successful lets the app, when it receives the completion
            // broadcast, treat the file as downloaded.
            shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            return id;
        }
    }

    /**
     * Sends the completion broadcast the way DownloadManager does, with the request id as an
     * extra. idle lets the receiver registered by the update flow run.
     */
    private static void completeDownload(long id) {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle();
    }

    @Test
    public void updateIsDownloadedAndOpenedWithThePackageInstaller() throws Exception {
        SettingsActivity settings = openUserSettings();
        completeDownload(acceptUpdate(settings));

        Intent install = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content://com.premiummapps.igspeed.provider/downloads/update.apk", install.getData().toString());
        // assertEquals on the whole flag set requires exactly these two flags: a new task, and
        // read access granted to the installer for the content URI.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags());
        // from SDK 26 the installer takes the intent only from an app that declares this permission
        assertTrue(Arrays.asList(settings.getPackageManager().getPackageInfo(settings.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.REQUEST_INSTALL_PACKAGES));
        // Starting the installer also finishes the settings screen.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aDownloadNothingCanOpenShowsUnableToOpenFileOnce() throws Exception {
        SettingsActivity settings = openUserSettings();
        long id = acceptUpdate(settings);
        // From here on, startActivity throws when no activity resolves the intent, so opening the
        // downloaded package fails the way it does on a device without an installer.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        completeDownload(id);
        assertEquals(settings.getString(R.string.unable_to_open_file), ShadowToast.getTextOfLatestToast());
        // the receiver is gone once its download completed
        int shown = ShadowToast.shownToastCount();
        completeDownload(id);
        assertEquals(shown, ShadowToast.shownToastCount());
    }
}
