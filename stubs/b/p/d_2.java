// Stand-in: Room's EntityInsertionAdapter under its minified name b.p.d_2.
package b.p;

import b.q.a.f_2;

public abstract class d_2<T> extends l {
    public d_2(h_2 database) {
        super(database);
    }

    /** bind */
    protected abstract void a(f_2 statement, T entity);

    /** insert(entity) */
    public final void a(T entity) {
        f_2 statement = a();
        try {
            a(statement, entity);
            statement.executeInsert();
        } finally {
            a(statement);
        }
    }

    /** insert(entities) */
    public final void a(Iterable<? extends T> entities) {
        f_2 statement = a();
        try {
            for (T entity : entities) {
                a(statement, entity);
                statement.executeInsert();
            }
        } finally {
            a(statement);
        }
    }
}
