// Stand-in: RxJava 2's CompositeDisposable under its minified name e.a.b.a_2, handing on to
// io.reactivex.disposables.CompositeDisposable (a final class, so it is wrapped).
package e.a.b;

import io.reactivex.disposables.CompositeDisposable;

public class a_2 {
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** add */
    public boolean b(b_2 disposable) {
        return disposables.add(disposable);
    }

    /** dispose */
    public void a() {
        disposables.dispose();
    }
}
