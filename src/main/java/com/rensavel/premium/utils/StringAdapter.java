/*
 * Gson adapter for String that reads JSON null as an empty string, so fields it fills are never
 * null, while a null String is still written as JSON null.
 */
package com.rensavel.premium.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringAdapter extends TypeAdapter<String> {
    @Override
    public String read(JsonReader reader)
            throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return "";
        } else {
            // JsonReader.nextString also accepts a number and returns its text; a boolean, object
            // or array throws IllegalStateException.
            return reader.nextString();
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, String value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(value);
        }
    }
}
