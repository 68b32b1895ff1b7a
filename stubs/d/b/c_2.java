// Stand-in: dagger.internal.Factory under its minified name d.b.c_2; it is a javax.inject.Provider
// (through f.a.a_2).
package d.b;

public interface c_2<T> extends f.a.a_2<T> {
}
