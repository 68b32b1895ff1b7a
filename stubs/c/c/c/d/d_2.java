// Stand-in: Gson's JsonWriter under its minified name c.c.c.d.d_2, wrapping the real JsonWriter.
package c.c.c.d;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class d_2 {
    private final JsonWriter writer;

    public d_2(JsonWriter writer) {
        this.writer = writer;
    }

    /** nullValue */
    public d_2 z() throws IOException {
        writer.nullValue();
        return this;
    }

    /** value(String) */
    public d_2 g(String value) throws IOException {
        writer.value(value);
        return this;
    }
}
