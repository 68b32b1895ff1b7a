// Stand-in for ExoPlayer's DefaultTrackSelector (minified c.c.a.a.l.g_2): keeps its parameters and the mapped track info that the player stand-in sets once a source has loaded; it selects nothing itself.
package c.c.a.a.l;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import c.c.a.a.j.G;

import java.util.HashMap;
import java.util.Map;

public class g_2 extends k {

    private c_2 parameters = new d_2().a();
    private k.a_2 mappedTrackInfo;

    public g_2(c.c.a.a.l.c_2.c_3 trackSelectionFactory) {
    }

    /** setParameters. */
    public void a(c_2 parameters) {
        this.parameters = parameters;
    }

    /** setParameters from a builder. */
    public void a(d_2 builder) {
        a(builder.a());
    }

    /** getParameters. */
    public c_2 d() {
        return parameters;
    }

    /** getCurrentMappedTrackInfo: null until a loaded source's tracks are mapped. */
    public k.a_2 c() {
        return mappedTrackInfo;
    }

    /** Stand-in only: the player maps the loaded source's tracks here, as a real player does. */
    public void setMappedTrackInfo(k.a_2 mappedTrackInfo) {
        this.mappedTrackInfo = mappedTrackInfo;
    }

    /** Parameters: per renderer, whether it is disabled and its selection override per track groups. */
    public static final class c_2 {
        private final SparseBooleanArray rendererDisabled;
        private final SparseArray<Map<G, e_2>> overrides;

        c_2(SparseBooleanArray rendererDisabled, SparseArray<Map<G, e_2>> overrides) {
            this.rendererDisabled = rendererDisabled;
            this.overrides = overrides;
        }

        /** buildUpon. */
        public d_2 a() {
            return new d_2(this);
        }

        /** getRendererDisabled. */
        public boolean a(int rendererIndex) {
            return rendererDisabled.get(rendererIndex);
        }

        /** getSelectionOverride, or null. */
        public e_2 a(int rendererIndex, G trackGroups) {
            Map<G, e_2> rendererOverrides = overrides.get(rendererIndex);
            return rendererOverrides == null ? null : rendererOverrides.get(trackGroups);
        }
    }

    /** ParametersBuilder. */
    public static final class d_2 {
        private final SparseBooleanArray rendererDisabled;
        private final SparseArray<Map<G, e_2>> overrides;

        public d_2() {
            rendererDisabled = new SparseBooleanArray();
            overrides = new SparseArray<>();
        }

        d_2(c_2 initial) {
            rendererDisabled = initial.rendererDisabled.clone();
            overrides = copy(initial.overrides);
        }

        /** build. */
        public c_2 a() {
            return new c_2(rendererDisabled.clone(), copy(overrides));
        }

        /** clearSelectionOverrides for one renderer. */
        public d_2 a(int rendererIndex) {
            overrides.remove(rendererIndex);
            return this;
        }

        /** setRendererDisabled. */
        public d_2 a(int rendererIndex, boolean disabled) {
            if (disabled) {
                rendererDisabled.put(rendererIndex, true);
            } else {
                rendererDisabled.delete(rendererIndex);
            }
            return this;
        }

        /** setSelectionOverride. */
        public d_2 a(int rendererIndex, G trackGroups, e_2 override) {
            Map<G, e_2> rendererOverrides = overrides.get(rendererIndex);
            if (rendererOverrides == null) {
                rendererOverrides = new HashMap<>();
                overrides.put(rendererIndex, rendererOverrides);
            }
            rendererOverrides.put(trackGroups, override);
            return this;
        }

        private static SparseArray<Map<G, e_2>> copy(SparseArray<Map<G, e_2>> from) {
            SparseArray<Map<G, e_2>> to = new SparseArray<>();
            for (int i = 0; i < from.size(); i++) {
                to.put(from.keyAt(i), new HashMap<>(from.valueAt(i)));
            }
            return to;
        }
    }

    /** SelectionOverride: a track group's index and the tracks chosen in it. */
    public static final class e_2 {
        public final int groupIndex;
        public final int[] tracks;

        public e_2(int groupIndex, int... tracks) {
            this.groupIndex = groupIndex;
            this.tracks = tracks;
        }
    }
}
