// Stand-in for ExoPlayer's TrackGroupArray (minified c.c.a.a.j.G): its length b, the number of track groups, each group here one track with its name and language.
package c.c.a.a.j;

public final class G {

    public final int b;
    private final Track[] groups;

    public G(Track... groups) {
        this.groups = groups;
        b = groups.length;
    }

    /** Stand-in only: the one track of the group at the index. */
    public Track get(int index) {
        return groups[index];
    }

    /** Stand-in only: a track as its stream declares it; name and language may each be null. */
    public static final class Track {
        public final String name;
        public final String language;

        public Track(String name, String language) {
            this.name = name;
            this.language = language;
        }
    }
}
