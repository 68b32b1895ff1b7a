// Stand-in for ExoPlayer's TrackSelectionArray (minified c.c.a.a.l.p): only a type here.
package c.c.a.a.l;

public final class p {
}
