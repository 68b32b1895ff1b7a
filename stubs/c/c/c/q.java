// Stand-in: Gson's GsonBuilder under its minified name c.c.c.q (GsonBuilder is final, so this wraps it).
// b() and c() are two no-argument options that cannot be told from the callers; here b() keeps only
// @Expose fields (every response field carries @Expose) and c() makes parsing lenient.
package c.c.c;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class q {
    private final GsonBuilder builder = new GsonBuilder();

    public q a(Type type, Object typeAdapter) {
        builder.registerTypeAdapter(type, typeAdapter);
        return this;
    }

    public q b() {
        builder.excludeFieldsWithoutExposeAnnotation();
        return this;
    }

    public q c() {
        builder.setLenient();
        return this;
    }

    public Gson a() {
        return builder.create();
    }
}
