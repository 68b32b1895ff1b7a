package com.rensavel.premium.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import com.rensavel.premium.QuickPlayerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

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
