// Stand-in for ExoPlayer's MappingTrackSelector (minified c.c.a.a.l.k): holds MappedTrackInfo a_2, each renderer's type (1 audio, 3 text) and track groups.
package c.c.a.a.l;

import c.c.a.a.j.G;

public abstract class k {

    public static final class a_2 {
        private final int[] rendererTypes;
        private final G[] trackGroups;

        public a_2(int[] rendererTypes, G[] trackGroups) {
            this.rendererTypes = rendererTypes;
            this.trackGroups = trackGroups;
        }

        /** getRendererCount. */
        public int a() {
            return rendererTypes.length;
        }

        /** getRendererType. */
        public int a(int rendererIndex) {
            return rendererTypes[rendererIndex];
        }

        /** getTrackGroups. */
        public G b(int rendererIndex) {
            return trackGroups[rendererIndex];
        }
    }
}
