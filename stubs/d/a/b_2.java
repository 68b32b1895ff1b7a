// Stub: dagger-android's AndroidInjector under its minified name d.a.b_2, extending the real dagger.android.AndroidInjector, so the real AndroidInjection accepts it; b_3 = AndroidInjector.Factory, extending the real Factory that the project's subcomponent builders implement.
package d.a;

public interface b_2<T> extends dagger.android.AndroidInjector<T> {

    interface b_3<T> extends dagger.android.AndroidInjector.Factory<T> {
    }
}
