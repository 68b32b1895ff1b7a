// Stand-in: Room's SharedSQLiteStatement under its minified name b.p.l: compiles the subclass's
// SQL on the database's writable connection.
package b.p;

import b.q.a.f_2;

public abstract class l {
    private final h_2 database;

    public l(h_2 database) {
        this.database = database;
    }

    /** createQuery */
    public abstract String c();

    /** acquire */
    public f_2 a() {
        database.a();
        return database.g().getWritableDatabase().compileStatement(c());
    }

    /** release */
    public void a(f_2 statement) {
        statement.close();
    }
}
