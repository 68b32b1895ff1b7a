// Stand-in: SupportSQLiteDatabase (androidx.sqlite.db) under its minified name b.q.a.b_2, over
// android.database.sqlite.SQLiteDatabase.
package b.q.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

public class b_2 {
    final SQLiteDatabase db;

    b_2(SQLiteDatabase db) {
        this.db = db;
    }

    /** execSQL */
    public void b(String sql) {
        db.execSQL(sql);
    }

    /** query(String) */
    public Cursor d(String sql) {
        return db.rawQuery(sql, null);
    }

    /** inTransaction */
    public boolean r() {
        return db.inTransaction();
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public f_2 compileStatement(String sql) {
        return new f_2(db.compileStatement(sql));
    }

    /** query(SupportSQLiteQuery): the query's arguments are bound with their own types. */
    public Cursor query(b.p.k query) {
        return db.rawQueryWithFactory((database, driver, table, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, table, program);
        }, query.a(), new String[0], null);
    }
}
