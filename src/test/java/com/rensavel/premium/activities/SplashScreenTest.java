package com.rensavel.premium.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import com.rensavel.premium.QuickPlayerApp;
import com.rensavel.premium.database.AppDatabase;
import com.rensavel.premium.utils.ApiCredentials;

import android.content.Intent;
import android.database.Cursor;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @ClassRule
    public static final ExternalResource PANEL = TestApp.panel();

    private static int count(String sql) {
        try (Cursor c = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).g().getWritableDatabase().d(sql)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void activationStoresTheAccountLoadsAllListsAndOpensHomeOnce() throws Exception {
        SplashScreen splash = TestApp.startSplash();
        Intent next = TestApp.activate(splash, "demo", "demo123");

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        assertEquals("Active", ApiCredentials.preferences.getString("status", ""));
        assertEquals("demo", ApiCredentials.preferences.getString("username", ""));
        assertEquals("2100/01/01", ApiCredentials.preferences.getString("exp_date", ""));
        assertEquals(3, count("SELECT COUNT(*) FROM live_table"));
        assertEquals(3, count("SELECT COUNT(*) FROM liveCat_table"));
        assertEquals(1, count("SELECT COUNT(*) FROM liveCat_table WHERE categoryId = '-1'"));
        assertEquals(3, count("SELECT COUNT(*) FROM vod_table"));
        assertEquals(2, count("SELECT COUNT(*) FROM vodCat_table"));
        assertEquals(2, count("SELECT COUNT(*) FROM series_table"));
        assertEquals(2, count("SELECT COUNT(*) FROM seriesCat_table"));
    }

    @Test
    public void launchedThroughTheAppItIsInjectedAndShowsTheActivationForm() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof QuickPlayerApp);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(splash.viewModelFactory);
        assertNotNull(splash.d());
        assertNotNull(splash.liveStreamViewModel);
        assertNotNull(splash.movieViewModel);
        assertNotNull(splash.seriesViewModel);
        assertNotNull(splash.categoryViewModel);
        assertEquals(View.VISIBLE, splash.act_layout.getVisibility());
        assertEquals(View.GONE, splash.mLoading.getVisibility());
    }
}
