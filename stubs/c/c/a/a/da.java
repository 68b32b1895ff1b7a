// Stand-in for ExoPlayer's Timeline (minified c.c.a.a.da): only a type here.
package c.c.a.a;

public class da {
}
