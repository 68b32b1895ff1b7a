// Stub: dagger-android's DispatchingAndroidInjector under its minified name d.a.c_2; the real class is final, so this wraps a real dagger.android.DispatchingAndroidInjector, which does the dispatching.
package d.a;

import dagger.android.DispatchingAndroidInjector;

public final class c_2<T> implements b_2<T> {
    private final DispatchingAndroidInjector<T> injector;

    c_2(DispatchingAndroidInjector<T> injector) {
        this.injector = injector;
    }

    @Override
    public void inject(T instance) {
        injector.inject(instance);
    }
}
