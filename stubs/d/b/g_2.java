// Stand-in: dagger.internal.MapProviderFactory under its minified name d.b.g_2, handing on to it.
// The map's values are the f.a.a_2 providers that were put.
package d.b;

import dagger.internal.MapProviderFactory;

import java.util.Map;

public final class g_2<K, V> implements f.a.a_2<Map<K, f.a.a_2<V>>> {
    private final MapProviderFactory<K, V> factory;

    private g_2(MapProviderFactory<K, V> factory) {
        this.factory = factory;
    }

    /** builder */
    public static <K, V> a_2<K, V> a(int size) {
        return new a_2<>(size);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<K, f.a.a_2<V>> get() {
        return (Map<K, f.a.a_2<V>>) (Map<K, ?>) factory.get();
    }

    /** MapProviderFactory.Builder */
    public static final class a_2<K, V> {
        private final MapProviderFactory.Builder<K, V> builder;

        a_2(int size) {
            this.builder = MapProviderFactory.builder(size);
        }

        /** put */
        public a_2<K, V> a(K key, f.a.a_2<V> provider) {
            builder.put(key, provider);
            return this;
        }

        /** build */
        public g_2<K, V> a() {
            return new g_2<>(builder.build());
        }
    }
}
