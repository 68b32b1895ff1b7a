// Stand-in: Play services' com.google.android.gms.tasks.OnCompleteListener under its minified name c.c.a.b.g.c_2 (Play services are not served); a(Task) = onComplete.
package c.c.a.b.g;

public interface c_2<T> {
    void a(h_2<T> task);
}
