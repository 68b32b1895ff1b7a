// Stand-in: Gson's TypeAdapter under its minified name c.c.c.I; read/write hand on to a(b_2) and
// a(d_2, T), over the minified JsonReader/JsonWriter wrappers.
package c.c.c;

import c.c.c.d.b_2;
import c.c.c.d.d_2;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class I<T> extends TypeAdapter<T> {
    public abstract T a(b_2 reader) throws IOException;

    public abstract void a(d_2 writer, T value) throws IOException;

    @Override
    public T read(JsonReader in) throws IOException {
        return a(new b_2(in));
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        a(new d_2(out), value);
    }
}
