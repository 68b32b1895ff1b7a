// Stand-in: Room's RoomSQLiteQuery under its minified name b.p.k: the SQL and its arguments,
// bound with their own types when b.q.a.b_2 runs the query.
package b.p;

import android.database.sqlite.SQLiteProgram;

public class k {
    private final String sql;
    private final Object[] args;

    private k(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    /** acquire */
    public static k a(String sql, int argCount) {
        return new k(sql, argCount);
    }

    /** bindNull */
    public void a(int index) {
        args[index - 1] = null;
    }

    /** bindString */
    public void a(int index, String value) {
        args[index - 1] = value;
    }

    /** bindLong */
    public void a(int index, long value) {
        args[index - 1] = value;
    }

    /** getSql */
    public String a() {
        return sql;
    }

    /** release: nothing is pooled here. */
    public void b() {
    }

    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else if (args[i] instanceof Long) {
                program.bindLong(i + 1, (Long) args[i]);
            } else {
                program.bindString(i + 1, (String) args[i]);
            }
        }
    }
}
