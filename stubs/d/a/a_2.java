// Stub: dagger-android's AndroidInjection under its minified name d.a.a_2; a(Activity) = inject, handing on to the real dagger.android.AndroidInjection.
package d.a;

import android.app.Activity;

import dagger.android.AndroidInjection;

public final class a_2 {
    private a_2() {
    }

    public static void a(Activity activity) {
        AndroidInjection.inject(activity);
    }
}
