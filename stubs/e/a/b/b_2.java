// Stand-in: RxJava 2's Disposable under its minified name e.a.b.b_2; it is an
// io.reactivex.disposables.Disposable.
package e.a.b;

import io.reactivex.disposables.Disposable;

public interface b_2 extends Disposable {
}
