// Stand-in for ExoPlayer's HttpDataSource (minified c.c.a.a.m.D): only its Factory b_2, as a type.
package c.c.a.a.m;

public interface D extends n {

    interface b_2 extends n.a_2 {
    }
}
