// Stand-in for ExoPlayer's DataSource (minified c.c.a.a.m.n): only its Factory a_2, as a type; the stand-in reads no data.
package c.c.a.a.m;

public interface n {

    interface a_2 {
    }
}
