// Stand-in: RxJava 2's Observer under its minified name e.a.t; it is an io.reactivex.Observer whose
// onSubscribe hands the Disposable on as the minified e.a.b.b_2.
package e.a;

import e.a.b.b_2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface t<T> extends Observer<T> {
    void onSubscribe(b_2 d);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(d instanceof b_2 ? (b_2) d : new b_2() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        });
    }
}
