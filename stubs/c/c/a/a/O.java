// Stand-in for ExoPlayer's PlaybackParameters (minified c.c.a.a.O): only a type here.
package c.c.a.a;

public class O {
}
