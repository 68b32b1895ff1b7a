// Stand-in: dagger-android-support's dagger.android.support.AndroidSupportInjection for androidx fragments (the published one takes android.support fragments). inject(fragment) finds the owner as the library does, first among the parent fragments, then the activity, that implements HasSupportFragmentInjector (minified d.a.a.b_2), and injects through its d() injector.
package dagger.android.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class AndroidSupportInjection {
    private AndroidSupportInjection() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void inject(Fragment fragment) {
        d.a.a.b_2 owner = findOwner(fragment);
        d.a.b_2 injector = owner.d();
        if (injector == null) {
            throw new NullPointerException(owner.getClass().getName() + ".d() returned null");
        }
        injector.inject(fragment);
    }

    private static d.a.a.b_2 findOwner(Fragment fragment) {
        Fragment parent = fragment;
        while ((parent = parent.getParentFragment()) != null) {
            if (parent instanceof d.a.a.b_2) {
                return (d.a.a.b_2) parent;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof d.a.a.b_2) {
            return (d.a.a.b_2) activity;
        }
        throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getName());
    }
}
