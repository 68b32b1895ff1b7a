package com.rensavel.premium.activities;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;


import com.premiummapps.igspeed.R;
import com.rensavel.premium.utils.ApiCredentials;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings opens on the account page, filled from the stored "user_info" preferences. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void showsStoredAccount() {
        Context ctx = RuntimeEnvironment.getApplication();
        ApiCredentials.preferences = ctx.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        ApiCredentials.preferences.edit().putString("username", "demo").putString("exp_date", "2030/01/01").commit();

        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        assertEquals("demo", ((TextView) activity.findViewById(R.id.tv_userCode)).getText().toString());
        assertEquals("2030/01/01", ((TextView) activity.findViewById(R.id.tv_expireDate)).getText().toString());
    }
}
