// Stand-in: javax.inject.Provider under its minified name f.a.a_2; it is the real Provider.
package f.a;

public interface a_2<T> extends javax.inject.Provider<T> {
}
