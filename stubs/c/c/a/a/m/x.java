// Stand-in for ExoPlayer's DefaultHttpDataSourceFactory (minified c.c.a.a.m.x): keeps the user agent, opens no connection.
package c.c.a.a.m;

public final class x implements D.b_2 {

    private final String userAgent;

    public x(String userAgent) {
        this.userAgent = userAgent;
    }
}
