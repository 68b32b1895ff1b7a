// Stub: dagger-android's HasActivityInjector under its minified name d.a.e_2, extending the real dagger.android.HasActivityInjector: a() = activityInjector(), and the real activityInjector() returns a(), so d.a.a_2.a(activity) and the real AndroidInjection.inject(activity) reach the same injector.
package d.a;

import android.app.Activity;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;

public interface e_2 extends HasActivityInjector {
    b_2<Activity> a();

    @Override
    default AndroidInjector<Activity> activityInjector() {
        return a();
    }
}
