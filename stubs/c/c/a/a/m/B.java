// Stand-in for ExoPlayer's FileDataSourceFactory (minified c.c.a.a.m.B): its data sources read a file URI's file.
package c.c.a.a.m;

import java.io.FileInputStream;

public final class B implements n.a_2 {

    @Override
    public n createDataSource() {
        return uri -> new FileInputStream(uri.getPath());
    }
}
