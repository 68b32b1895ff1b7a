// Stand-in: lifecycle's ViewModelProvider under its minified name androidx.lifecycle.A; only its
// Factory (b_2) is used, and that is the real ViewModelProvider.Factory, whose create() runs a().
package androidx.lifecycle;

public class A {
    /** ViewModelProvider.Factory */
    public interface b_2 extends ViewModelProvider.Factory {
        /** create */
        <T extends z> T a(Class<T> modelClass);

        @Override
        @SuppressWarnings("unchecked")
        default <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) a((Class<z>) (Class<?>) modelClass);
        }
    }
}
