// Stand-in: dagger.internal.MapBuilder under its minified name d.b.e_2, handing on to it.
package d.b;

import dagger.internal.MapBuilder;

import java.util.Map;

public final class e_2<K, V> {
    private final MapBuilder<K, V> builder;

    private e_2(int size) {
        this.builder = MapBuilder.newMapBuilder(size);
    }

    /** newMapBuilder */
    public static <K, V> e_2<K, V> a(int size) {
        return new e_2<>(size);
    }

    /** put */
    public e_2<K, V> a(K key, V value) {
        builder.put(key, value);
        return this;
    }

    /** build */
    public Map<K, V> a() {
        return builder.build();
    }
}
