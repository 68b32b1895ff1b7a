package com.rensavel.premium.activities;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;

import d.a.c_2;

public class InjectableActivity extends AppCompatActivity implements d.a.a.b_2 {

    /**
     * Set by InjectableActivityInjector. It stays null until that injector runs.
     */
    c_2<Fragment> fragmentInjector;

    @Override
    public d.a.b_2<Fragment> d() {
        return fragmentInjector;
    }
}
