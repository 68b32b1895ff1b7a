// Stand-in: Room's RoomDatabase under its minified name b.p.h_2, working over
// android.database.sqlite through the b.q.a stand-ins.
package b.p;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

public abstract class h_2 {
    private b.q.a.c_2 openHelper;
    private boolean allowMainThreadQueries;
    private f_2 invalidationTracker;

    /** createOpenHelper */
    protected abstract b.q.a.c_2 a(b.p.a_2 config);

    /** createInvalidationTracker */
    protected abstract f_2 d();

    /** clearAllTables */
    public abstract void c();

    void init(b.p.a_2 config, boolean allowMainThreadQueries) {
        this.openHelper = a(config);
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.invalidationTracker = d();
    }

    /** assertNotMainThread */
    public void a() {
        if (!allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    /** getOpenHelper */
    public b.q.a.c_2 g() {
        return openHelper;
    }

    /** beginTransaction */
    public void b() {
        a();
        openHelper.getWritableDatabase().beginTransaction();
    }

    /** setTransactionSuccessful */
    public void k() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    /** endTransaction */
    public void e() {
        openHelper.getWritableDatabase().endTransaction();
    }

    /** query(SupportSQLiteQuery) */
    public Cursor a(k query) {
        a();
        return openHelper.getWritableDatabase().query(query);
    }

    /** RoomDatabase.Builder */
    public static class a_2<T extends h_2> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private boolean allowMainThreadQueries;

        a_2(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /** allowMainThreadQueries */
        public a_2<T> a() {
            allowMainThreadQueries = true;
            return this;
        }

        /** build: creates the generated klass + "_Impl", as Room does. */
        public T b() {
            T database;
            try {
                database = klass.cast(Class.forName(klass.getName() + "_Impl").newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot find implementation for " + klass.getCanonicalName(), e);
            }
            database.init(new b.p.a_2(b.q.a.c_2::new, context, name), allowMainThreadQueries);
            return database;
        }
    }
}
