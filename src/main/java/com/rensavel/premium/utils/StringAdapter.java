package com.rensavel.premium.utils;

import c.c.c.I;
import c.c.c.d.b_2;
import c.c.c.d.c_2;
import c.c.c.d.d_2;

import java.io.IOException;

public class StringAdapter extends I<String> {
    @Override
    public String a(b_2 reader)
            throws IOException {
        if (reader.peek() == c_2.NULL) {
            reader.G();
            return "";
        } else {
            return reader.H();
        }
    }

    @Override
    public void a(d_2 jsonWriter, String out) throws IOException {
        if (out == null) {
            jsonWriter.z();
        } else {
            jsonWriter.g(out);
        }
    }
}
