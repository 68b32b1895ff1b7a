// Stand-in: RxJava 2's Observable under its minified name e.a.m. The code only calls its statics
// (zip, interval), which this class inherits from io.reactivex.Observable.
package e.a;

import io.reactivex.Observable;

public abstract class m<T> extends Observable<T> {
}
