// Stand-in: Room's InvalidationTracker under its minified name b.p.f_2. The app observes no
// table, so it only keeps the table names.
package b.p;

public class f_2 {
    final String[] tableNames;

    public f_2(h_2 database, String... tableNames) {
        this.tableNames = tableNames;
    }
}
