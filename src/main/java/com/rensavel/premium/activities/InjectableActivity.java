/*
 * Base activity that hands out an injected dispatcher so support fragments can get their
 * dependencies through their host activity.
 */
package com.rensavel.premium.activities;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class InjectableActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    /**
     * Set by InjectableActivityInjector_MembersInjector.setFragmentInjector. It stays null until that injector runs.
     */
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Does no lookup of its own; it returns the field exactly as set, so the fragment
        // injection goes through whatever the injector assigned.
        return fragmentInjector;
    }
}
