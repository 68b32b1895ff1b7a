// Stand-in: Room's EntityDeletionOrUpdateAdapter under its minified name b.p.c_2.
package b.p;

import b.q.a.f_2;

public abstract class c_2<T> extends l {
    public c_2(h_2 database) {
        super(database);
    }

    /** bind */
    protected abstract void a(f_2 statement, T entity);

    /** handle: the number of rows changed. */
    public final int a(T entity) {
        f_2 statement = a();
        try {
            a(statement, entity);
            return statement.l();
        } finally {
            a(statement);
        }
    }
}
