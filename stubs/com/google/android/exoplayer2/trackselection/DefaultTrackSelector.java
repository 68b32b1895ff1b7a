// Stand-in for ExoPlayer's DefaultTrackSelector: keeps its parameters and the mapped track info that the player stand-in sets once a source has loaded; it selects nothing itself.
package com.google.android.exoplayer2.trackselection;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.HashMap;
import java.util.Map;

public class DefaultTrackSelector extends MappingTrackSelector {

    private Parameters parameters = new ParametersBuilder().build();
    private MappingTrackSelector.MappedTrackInfo mappedTrackInfo;

    public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
    }

    /**
     * The parameters are only stored; ExoPlayer's selector also invalidates, so the player selects
     * tracks again.
     */
    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    /** From a builder. */
    public void setParameters(ParametersBuilder builder) {
        setParameters(builder.build());
    }

    public Parameters getParameters() {
        return parameters;
    }

    /** Null until a loaded source's tracks are mapped. */
    public MappingTrackSelector.MappedTrackInfo getCurrentMappedTrackInfo() {
        return mappedTrackInfo;
    }

    /** Stand-in only: the player maps the loaded source's tracks here, as a real player does. */
    public void setMappedTrackInfo(MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        this.mappedTrackInfo = mappedTrackInfo;
    }

    /** Parameters: per renderer, whether it is disabled and its selection override per track groups. */
    public static final class Parameters {
        private final SparseBooleanArray rendererDisabled;
        private final SparseArray<Map<TrackGroupArray, SelectionOverride>> overrides;

        Parameters(SparseBooleanArray rendererDisabled, SparseArray<Map<TrackGroupArray, SelectionOverride>> overrides) {
            this.rendererDisabled = rendererDisabled;
            this.overrides = overrides;
        }

        public ParametersBuilder buildUpon() {
            return new ParametersBuilder(this);
        }

        public boolean getRendererDisabled(int rendererIndex) {
            return rendererDisabled.get(rendererIndex);
        }

        /** The override, or null. */
        public SelectionOverride getSelectionOverride(int rendererIndex, TrackGroupArray trackGroups) {
            // Because TrackGroupArray equality is identity here, a source that is loaded again
            // finds no earlier override.
            Map<TrackGroupArray, SelectionOverride> rendererOverrides = overrides.get(rendererIndex);
            return rendererOverrides == null ? null : rendererOverrides.get(trackGroups);
        }
    }

    public static final class ParametersBuilder {
        private final SparseBooleanArray rendererDisabled;
        private final SparseArray<Map<TrackGroupArray, SelectionOverride>> overrides;

        public ParametersBuilder() {
            rendererDisabled = new SparseBooleanArray();
            overrides = new SparseArray<>();
        }

        ParametersBuilder(Parameters initial) {
            rendererDisabled = initial.rendererDisabled.clone();
            overrides = copy(initial.overrides);
        }

        public Parameters build() {
            return new Parameters(rendererDisabled.clone(), copy(overrides));
        }

        /** For one renderer. */
        public ParametersBuilder clearSelectionOverrides(int rendererIndex) {
            overrides.remove(rendererIndex);
            return this;
        }

        public ParametersBuilder setRendererDisabled(int rendererIndex, boolean disabled) {
            if (disabled) {
                rendererDisabled.put(rendererIndex, true);
            } else {
                rendererDisabled.delete(rendererIndex);
            }
            return this;
        }

        public ParametersBuilder setSelectionOverride(int rendererIndex, TrackGroupArray trackGroups, SelectionOverride override) {
            Map<TrackGroupArray, SelectionOverride> rendererOverrides = overrides.get(rendererIndex);
            if (rendererOverrides == null) {
                rendererOverrides = new HashMap<>();
                overrides.put(rendererIndex, rendererOverrides);
            }
            rendererOverrides.put(trackGroups, override);
            return this;
        }

        private static SparseArray<Map<TrackGroupArray, SelectionOverride>> copy(SparseArray<Map<TrackGroupArray, SelectionOverride>> from) {
            SparseArray<Map<TrackGroupArray, SelectionOverride>> to = new SparseArray<>();
            for (int i = 0; i < from.size(); i++) {
                to.put(from.keyAt(i), new HashMap<>(from.valueAt(i)));
            }
            return to;
        }
    }

    /** A track group's index and the tracks chosen in it. */
    public static final class SelectionOverride {
        public final int groupIndex;
        public final int[] tracks;

        /**
         * The array is kept as passed, while ExoPlayer's override copies and sorts it.
         */
        public SelectionOverride(int groupIndex, int... tracks) {
            this.groupIndex = groupIndex;
            this.tracks = tracks;
        }
    }
}
