// Stand-in for ExoPlayer's NoOpCacheEvictor (minified c.c.a.a.m.a.s): evicts nothing.
package c.c.a.a.m.a;

public final class s {
}
