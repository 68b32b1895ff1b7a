/*
 * Settings screen that opens on a UserInfoFragment and swaps fragments into fragment_container
 * when a navigation menu item is chosen. The NavigationView comes from its Butter Knife binding,
 * so binding must finish before the listener is set.
 */
package com.rensavel.premium.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.rensavel.premium.fragment.UserInfoFragment;
import com.rensavel.premium.fragment.UserSettingsFragment;
import com.premiummapps.igspeed.R;

import dagger.android.AndroidInjection;

public class SettingsActivity extends InjectableActivity {

	NavigationView settingsNavigation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		AndroidInjection.inject(this);
		ButterKnife.bind(this);

		// Runs on every onCreate, so a recreated activity also replaces any restored fragment with
		// a fresh user info fragment.
		showFragment(new UserInfoFragment());

		settingsNavigation.setNavigationItemSelectedListener(menuItem -> {
			Fragment fragment;
			switch (menuItem.getItemId()) {
				case R.id.menu_user_info:
					fragment = new UserInfoFragment();
					break;
				case R.id.menu_user_settings:
					fragment = new UserSettingsFragment();
					break;
				// An unknown item id gives null, so showFragment returns false and NavigationView
				// leaves that item unselected.
				default:
					fragment = null;
					break;
			}

			return showFragment(fragment);
		});
	}

	private boolean showFragment(Fragment fragment) {
		if(fragment != null) {
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.replace(R.id.fragment_container, fragment);
			// commit() is asynchronous. The replacement takes effect on a later main-thread pass,
			// not before this method returns.
			transaction.commit();

			return true;
		}

		return false;
	}
}
