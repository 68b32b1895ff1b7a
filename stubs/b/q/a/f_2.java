// Stand-in: SupportSQLiteStatement (androidx.sqlite.db) under its minified name b.q.a.f_2, over
// android.database.sqlite.SQLiteStatement.
package b.q.a;

import android.database.sqlite.SQLiteStatement;

public class f_2 {
    private final SQLiteStatement statement;

    f_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindNull */
    public void a(int index) {
        statement.bindNull(index);
    }

    /** bindLong */
    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindDouble */
    public void a(int index, double value) {
        statement.bindDouble(index, value);
    }

    /** bindString */
    public void a(int index, String value) {
        statement.bindString(index, value);
    }

    /** executeUpdateDelete */
    public int l() {
        return statement.executeUpdateDelete();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public void close() {
        statement.close();
    }
}
