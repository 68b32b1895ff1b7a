package com.rensavel.premium.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import c.c.a.a.ba;

import com.rensavel.premium.utils.ApiCredentials;
import com.rensavel.premium.utils.ApiUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VodActivityTest {

    @Test
    public void moviePlaysItsStreamUrl() {
        ApiCredentials.USERNAME = "user";
        ApiCredentials.PASSWORD = "pass";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodActivity.class)
                .putExtra("movie", "movie").putExtra("name", "A Movie")
                .putExtra("image", "http://media.example/poster.jpg").putExtra("link", "12.mp4");
        try (ActivityController<VodActivity> controller =
                     Robolectric.buildActivity(VodActivity.class, intent).setup()) {
            VodActivity activity = controller.get();
            ba player = (ba) activity.playerView.getPlayer();
            assertEquals(Uri.parse(ApiUrls.buildStreamUrl("movie", "12.mp4")), player.getMediaSource().getUri());
            assertTrue(player.getPlayWhenReady());
            assertEquals("A Movie", activity.movieNameTxtView.getText().toString());
        }
    }
}
