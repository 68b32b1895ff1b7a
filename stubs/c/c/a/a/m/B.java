// Stand-in for ExoPlayer's FileDataSourceFactory (minified c.c.a.a.m.B): reads nothing.
package c.c.a.a.m;

public final class B implements n.a_2 {
}
