// Stand-in for ExoPlayer's TrackGroupArray: its length, the number of track groups, each group here one track with its name and language.
package com.google.android.exoplayer2.source;

/**
 * Equality is identity here, unlike ExoPlayer's content equality, so a selection override matches
 * only the same instance.
 */
public final class TrackGroupArray {

    public final int length;
    private final Track[] groups;

    public TrackGroupArray(Track... groups) {
        this.groups = groups;
        length = groups.length;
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
