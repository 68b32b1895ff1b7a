// Stand-in for dagger-android-support's dagger.android.support.HasSupportFragmentInjector (the published one uses android.support types), for androidx fragments.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
