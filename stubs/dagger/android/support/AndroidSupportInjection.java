// Stand-in: dagger-android-support's dagger.android.support.AndroidSupportInjection for androidx fragments (the published one takes android.support fragments). inject(fragment) finds the owner as the library does, first among the parent fragments, then the activity, that implements HasSupportFragmentInjector, and injects through its supportFragmentInjector().
package dagger.android.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public final class AndroidSupportInjection {
    private AndroidSupportInjection() {
    }

    public static void inject(Fragment fragment) {
        HasSupportFragmentInjector owner = findOwner(fragment);
        AndroidInjector<Fragment> injector = owner.supportFragmentInjector();
        if (injector == null) {
            throw new NullPointerException(owner.getClass().getName() + ".supportFragmentInjector() returned null");
        }
        injector.inject(fragment);
    }

    private static HasSupportFragmentInjector findOwner(Fragment fragment) {
        Fragment parent = fragment;
        while ((parent = parent.getParentFragment()) != null) {
            if (parent instanceof HasSupportFragmentInjector) {
                return (HasSupportFragmentInjector) parent;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity;
        }
        // The published library also tries the activity's Application before throwing; this one
        // stops at the activity.
        throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getName());
    }
}
