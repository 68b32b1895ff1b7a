// Stand-in for ExoPlayer's DatabaseProvider (minified c.c.a.a.c.b_2): only a type here.
package c.c.a.a.c;

public interface b_2 {
}
