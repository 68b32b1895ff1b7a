// Stand-in: Room's EmptyResultSetException under its minified name b.p.b_2.
package b.p;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
