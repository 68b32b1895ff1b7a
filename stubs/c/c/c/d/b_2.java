// Stand-in: Gson's JsonReader under its minified name c.c.c.d.b_2, wrapping the real JsonReader.
package c.c.c.d;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public class b_2 {
    private final JsonReader reader;

    public b_2(JsonReader reader) {
        this.reader = reader;
    }

    public c_2 peek() throws IOException {
        return c_2.valueOf(reader.peek().name());
    }

    /** nextNull */
    public void G() throws IOException {
        reader.nextNull();
    }

    /** nextString */
    public String H() throws IOException {
        return reader.nextString();
    }
}
