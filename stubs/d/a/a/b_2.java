// Stub: dagger-android-support's HasSupportFragmentInjector under its minified name d.a.a.b_2 (the published dagger-android-support uses android.support types); d() = supportFragmentInjector, for androidx fragments (androidx.fragment.app.Fragment).
package d.a.a;

public interface b_2 {
    d.a.b_2<androidx.fragment.app.Fragment> d();
}
