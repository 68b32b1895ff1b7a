// Stand-in for ExoPlayer's TrackSelectionView: a list of one renderer's choices (None when the disable option is shown, Auto, then one row per track group, labelled by its track's name, else its language, choosing its first track), reporting each choice to its TrackSelectionListener.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.premiummapps.igspeed.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class TrackSelectionView extends LinearLayout {

    public interface TrackSelectionListener {
        void onTrackSelectionChanged(boolean isDisabled, List<SelectionOverride> overrides);
    }

    private boolean showDisableOption;
    // Kept only: each row chooses one track, so multiple and adaptive selections do not arise.
    private boolean allowMultipleOverrides;
    private boolean allowAdaptiveSelections;
    private boolean isDisabled;
    private List<SelectionOverride> overrides = Collections.emptyList();
    private TrackSelectionListener listener;

    public TrackSelectionView(Context context) {
        this(context, null);
    }

    public TrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setShowDisableOption(boolean showDisableOption) {
        // Rows are built only in init here, so this takes effect from the next init; ExoPlayer's
        // view shows or hides its None row at once.
        this.showDisableOption = showDisableOption;
    }

    public void setAllowMultipleOverrides(boolean allowMultipleOverrides) {
        this.allowMultipleOverrides = allowMultipleOverrides;
    }

    public void setAllowAdaptiveSelections(boolean allowAdaptiveSelections) {
        this.allowAdaptiveSelections = allowAdaptiveSelections;
    }

    /** Shows the renderer's choices with the given state checked. */
    public void init(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex, boolean isDisabled, List<SelectionOverride> overrides, TrackSelectionListener listener) {
        this.isDisabled = isDisabled;
        this.overrides = overrides;
        this.listener = listener;
        removeAllViews();
        if (showDisableOption) {
            addRow(getContext().getString(R.string.exo_track_selection_none), true, null);
        }
        addRow(getContext().getString(R.string.exo_track_selection_auto), false, null);
        TrackGroupArray groups = mappedTrackInfo.getTrackGroups(rendererIndex);
        for (int i = 0; i < groups.length; i++) {
            addRow(label(groups.get(i), i), false, new SelectionOverride(i, 0));
        }
        updateChecks();
    }

    /** The track's name, else its language's name, else "Track N". */
    private String label(TrackGroupArray.Track track, int index) {
        String language = track.language == null ? "" : Locale.forLanguageTag(track.language).getDisplayLanguage();
        return track.name != null ? track.name
                : !language.isEmpty() ? language : getContext().getString(R.string.exo_track_selection_group, index + 1);
    }

    private void addRow(String text, boolean disables, SelectionOverride override) {
        CheckedTextView row = (CheckedTextView) LayoutInflater.from(getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, this, false);
        row.setText(text);
        row.setTag(override);
        row.setFocusable(true);
        row.setOnClickListener(v -> {
            isDisabled = disables;
            List<SelectionOverride> chosen = new ArrayList<>();
            if (override != null) {
                chosen.add(override);
            }
            overrides = chosen;
            updateChecks();
            // The listener is called without a null check here, while ExoPlayer's view skips the
            // call when init was given none.
            listener.onTrackSelectionChanged(isDisabled, overrides);
        });
        addView(row);
    }

    private void updateChecks() {
        int first = showDisableOption ? 1 : 0;
        for (int i = 0; i < getChildCount(); i++) {
            CheckedTextView row = (CheckedTextView) getChildAt(i);
            SelectionOverride override = (SelectionOverride) row.getTag();
            boolean checked;
            if (showDisableOption && i == 0) {
                checked = isDisabled;
            } else if (i == first) {
                checked = !isDisabled && overrides.isEmpty();
            } else {
                checked = !isDisabled && !overrides.isEmpty() && overrides.get(0).groupIndex == override.groupIndex;
            }
            row.setChecked(checked);
        }
    }
}
