// Stand-in: Gson's JsonToken under its minified name c.c.c.d.c_2 (same constants, mapped by name).
package c.c.c.d;

public enum c_2 {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
