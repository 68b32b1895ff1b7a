// Stand-in: lifecycle's ViewModel under its minified name androidx.lifecycle.z; it is the real
// androidx.lifecycle.ViewModel, whose onCleared() runs a().
package androidx.lifecycle;

public abstract class z extends ViewModel {
    /** onCleared */
    protected void a() {
    }

    @Override
    protected void onCleared() {
        a();
    }
}
