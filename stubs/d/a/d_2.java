// Stub: dagger-android's DispatchingAndroidInjector_Factory under its minified name d.a.d_2; a(classKeys, stringKeys) = newDispatchingAndroidInjector, handing both maps to the real dagger.android.DispatchingAndroidInjector_Factory. The map values are javax.inject.Provider objects (the minified f.a.a_2) giving the project's subcomponent builders, which implement the real AndroidInjector.Factory.
package d.a;

import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

public final class d_2 {
    private d_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> c_2<T> a(
            Map<Class<? extends T>, ? extends Provider<? extends b_2.b_3<? extends T>>> injectorFactoriesWithClassKeys,
            Map<String, ? extends Provider<? extends b_2.b_3<? extends T>>> injectorFactoriesWithStringKeys) {
        return new c_2<T>(DispatchingAndroidInjector_Factory.<T>newInstance(
                (Map) injectorFactoriesWithClassKeys, (Map) injectorFactoriesWithStringKeys));
    }
}
