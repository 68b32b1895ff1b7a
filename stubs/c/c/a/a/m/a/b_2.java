// Stand-in for ExoPlayer's Cache (minified c.c.a.a.m.a.b_2): only a type here.
package c.c.a.a.m.a;

public interface b_2 {
}
