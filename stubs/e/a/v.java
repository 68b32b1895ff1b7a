// Stand-in: RxJava 2's Single under its minified name e.a.v, handing on to io.reactivex.Single.
package e.a;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;

public class v<T> {
    private final Single<T> single;

    private v(Single<T> single) {
        this.single = single;
    }

    /** fromCallable */
    public static <T> v<T> a(Callable<? extends T> callable) {
        return new v<>(Single.fromCallable(callable));
    }

    /** subscribeOn */
    public v<T> b(Scheduler scheduler) {
        return new v<>(single.subscribeOn(scheduler));
    }

    /** observeOn */
    public v<T> a(Scheduler scheduler) {
        return new v<>(single.observeOn(scheduler));
    }

    /** subscribe(onSuccess, onError) */
    public e.a.b.b_2 a(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        final Disposable disposable = single.subscribe(onSuccess, onError);
        return new e.a.b.b_2() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
