// Stand-in for ExoPlayer's DefaultDataSourceFactory (minified c.c.a.a.m.v): its data sources are its upstream factory's (the app's streams are all HTTP).
package c.c.a.a.m;

import android.content.Context;

public final class v implements n.a_2 {

    private final Context context;
    private final n.a_2 upstream;

    public v(Context context, n.a_2 upstream) {
        this.context = context.getApplicationContext();
        this.upstream = upstream;
    }

    public v(Context context, String userAgent) {
        this(context, new x(userAgent));
    }

    @Override
    public n createDataSource() {
        return upstream.createDataSource();
    }
}
