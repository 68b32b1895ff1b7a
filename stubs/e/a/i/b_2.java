// Stand-in: RxJava 2's Schedulers under its minified name e.a.i.b_2, handing on to
// io.reactivex.schedulers.Schedulers.
package e.a.i;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class b_2 {
    /** io */
    public static Scheduler b() {
        return Schedulers.io();
    }

    /** another background scheduler, used for the network calls */
    public static Scheduler c() {
        return Schedulers.newThread();
    }
}
