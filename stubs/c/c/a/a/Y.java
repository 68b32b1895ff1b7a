// Stand-in for ExoPlayer's RenderersFactory (minified c.c.a.a.Y): only a type here.
package c.c.a.a;

public interface Y {
}
