// Stand-in: SupportSQLiteOpenHelper (androidx.sqlite.db) under its minified name b.q.a.c_2, with
// its Callback (a_2), Configuration (b_2) and Factory (c_3); it works over
// android.database.sqlite.SQLiteOpenHelper, as Room's framework helper does.
package b.q.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class c_2 {
    private final SQLiteOpenHelper helper;
    private b.q.a.b_2 database;

    public c_2(final b_2 configuration) {
        final c_2.a_2 callback = configuration.callback;
        helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // The schema has a single version, so there is nothing to migrate.
            }
        };
    }

    private synchronized b.q.a.b_2 wrap(SQLiteDatabase db) {
        if (database == null || database.db != db) {
            database = new b.q.a.b_2(db);
        }
        return database;
    }

    public b.q.a.b_2 getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }

    /** Callback */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void onCreate(b.q.a.b_2 db);
    }

    /** Configuration */
    public static class b_2 {
        final Context context;
        final String name;
        final c_2.a_2 callback;

        b_2(Context context, String name, c_2.a_2 callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }

        /** builder */
        public static a_2 a(Context context) {
            return new a_2(context);
        }

        /** Configuration.Builder */
        public static class a_2 {
            private final Context context;
            private String name;
            private c_2.a_2 callback;

            a_2(Context context) {
                this.context = context;
            }

            /** name */
            public a_2 a(String name) {
                this.name = name;
                return this;
            }

            /** callback */
            public a_2 a(c_2.a_2 callback) {
                this.callback = callback;
                return this;
            }

            /** build */
            public b_2 a() {
                return new b_2(context, name, callback);
            }
        }
    }

    /** Factory */
    public interface c_3 {
        /** create */
        c_2 a(b_2 configuration);
    }
}
