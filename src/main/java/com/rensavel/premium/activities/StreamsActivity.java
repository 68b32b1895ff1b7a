/*
 * Hosts one content fragment chosen by the "id" intent extra: "movie" shows MoviesFragment,
 * "series" shows SeriesFragment, and any other value shows OnDemandFragment. The activity is
 * injected before its layout is set, and fragmentInjector2 is the injector it hands to fragments.
 */
package com.rensavel.premium.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.rensavel.premium.fragment.MoviesFragment;
import com.rensavel.premium.fragment.OnDemandFragment;
import com.rensavel.premium.fragment.SeriesFragment;
import com.premiummapps.igspeed.R;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class StreamsActivity extends InjectableActivity implements HasSupportFragmentInjector {
    DispatchingAndroidInjector<Fragment> fragmentInjector2;
    private String streamType;

    /**
     * add, not replace: each call puts another fragment into R.id.content on top of any already
     * there.
     */
    private void showFragment(androidx.fragment.app.Fragment fragment) {
        androidx.fragment.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        ft.add(R.id.content, fragment);
        ft.commit();
    }

    /**
     * streamType is set only from the "id" extra, so the intent must carry that extra before the
     * comparisons below.
     */
    private void loadFragment() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("id")) {
                streamType = extras.getString("id");
            }
        }

        if (streamType.equals("movie")) {
            showFragment(new MoviesFragment());
        } else if (streamType.equals("series")) {
            showFragment(new SeriesFragment());
        } else {
            showFragment(new OnDemandFragment());
        }
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidInjection.inject(this);
        setContentView(R.layout.activity_streams);
        loadFragment();
    }
}
