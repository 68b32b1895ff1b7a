// Stand-in: Room's RoomOpenHelper under its minified name b.p.j, the open helper callback that
// hands table creation to the database's Delegate (a_2). The schema has one version, so the
// identity hashes are kept but no migration or identity check runs.
package b.p;

public class j extends b.q.a.c_2.a_2 {
    private final a_2 delegate;
    final String identityHash;
    final String legacyHash;

    public j(b.p.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(b.q.a.b_2 db) {
        delegate.createAllTables(db);
    }

    /** RoomOpenHelper.Delegate */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void createAllTables(b.q.a.b_2 db);
    }
}
