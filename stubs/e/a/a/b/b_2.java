// Stand-in: RxAndroid's AndroidSchedulers under its minified name e.a.a.b.b_2, handing on to
// io.reactivex.android.schedulers.AndroidSchedulers.
package e.a.a.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class b_2 {
    /** mainThread */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
