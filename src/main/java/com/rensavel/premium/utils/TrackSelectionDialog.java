/*
 * Lets the user choose audio and subtitle tracks for an ExoPlayer DefaultTrackSelector.
 * newInstance reads the selector's current mapped track info and parameters. setupTabs then builds
 * one TrackSelectionPage per renderer that has tracks of those types, stores it in tabFragments
 * keyed by renderer index, and puts its track type at the same position in tabTrackTypes;
 * TrackPagerAdapter shows the pages as ViewPager tabs. Each page records edits from its
 * TrackSelectionView. The OK button runs the positive listener, which reads the edits back through
 * isRendererDisabled and getSelectedTracks and writes new parameters to the selector before the
 * dialog is dismissed.
 */
package com.rensavel.premium.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;
import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.tabs.TabLayout;
import com.premiummapps.igspeed.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackSelectionDialog extends DialogFragment {

    /**
     * Creates a dialog for a given {@link DefaultTrackSelector}, whose parameters are updated when the user
     * confirms the selection.
     *
     * @param trackSelector   The {@link DefaultTrackSelector} to which selections will be applied.
     * @param dismissListener A {@link DialogInterface.OnDismissListener} to be invoked when the dialog is
     *                        dismissed.
     * @return The dialog.
     */
    public static TrackSelectionDialog newInstance(
            DefaultTrackSelector trackSelector, DialogInterface.OnDismissListener dismissListener) {
        MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
        // Throws if the selector has not mapped any tracks yet; hasSelectableTracks can be checked
        // first to avoid this.
        Assertions.checkNotNull(trackInfo);
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
        dialog.setupTabs(
                R.string.track_selection_title,
                trackInfo,
                /* initialParameters= */ parameters,
                /* allowAdaptiveSelections= */true,
                /* allowMultipleOverrides= */ false,
                /* onClickListener= */ (dialogInterface, which) -> {
                    // Starts from the parameters read when the dialog was built, so setParameters
                    // writes those values back together with the per-renderer changes made below.
                    DefaultTrackSelector.ParametersBuilder builder = parameters.buildUpon();
                    // Covers every renderer, not only the tabbed ones. A renderer with no page has
                    // its overrides cleared and is marked enabled, because isRendererDisabled
                    // returns false and getSelectedTracks an empty list for it.
                    for (int i = 0; i < trackInfo.getRendererCount(); i++) {
                        builder.clearSelectionOverrides(i);
                        builder.setRendererDisabled(i, dialog.isRendererDisabled(i));

                        List<SelectionOverride> trackSelectionOverrides = dialog.getSelectedTracks(i);
                        if (!trackSelectionOverrides.isEmpty()) {
                            // Only the first override is applied, which fits
                            // allowMultipleOverrides being false above.
                            builder.setSelectionOverride(i, trackInfo.getTrackGroups(i), trackSelectionOverrides.get(0));
                        }
                    }
                    trackSelector.setParameters(builder);
                },
                dismissListener);
        return dialog;
    }

    /**
     * Returns whether a track selection dialog will have content to display if initialized with the
     * specified {@link DefaultTrackSelector}.
     */
    public static boolean hasSelectableTracks(DefaultTrackSelector trackSelector) {
        MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        // Having no mapped info yet, as before tracks are known, counts as nothing to select.
        return mappedTrackInfo != null && hasSelectableTracks(mappedTrackInfo);
    }

    /**
     * Returns whether a track selection dialog will have content to display if initialized with the
     * specified {@link MappedTrackInfo}.
     */
    public static boolean hasSelectableTracks(MappedTrackInfo mappedTrackInfo) {
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (isRendererSelectable(mappedTrackInfo, i)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isRendererSelectable(MappedTrackInfo mappedTrackInfo, int rendererIndex) {
        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
        // A renderer with no track groups gets no tab, even if its type is supported.
        if (trackGroups.length == 0) {
            return false;
        }
        int trackType = mappedTrackInfo.getRendererType(rendererIndex);
        return isSupportedTrackType(trackType);
    }

    // track type 1: audio, 3: text
    private static boolean isSupportedTrackType(int trackType) {
        switch (trackType) {
            case 1:
            case 3:
                return true;
            default:
                return false;
        }
    }

    private static String getTabTitle(Resources resources, int trackType) {
        switch (trackType) {
            case 1:
                return resources.getString(R.string.exo_track_selection_title_audio);
            case 3:
                return resources.getString(R.string.subtitle);
            default:
                // Only types that passed isSupportedTrackType reach here, because tabTrackTypes
                // holds no others.
                throw new IllegalArgumentException();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.track_selection_dialog, container, false);
        TabLayout tabLayout = dialogView.findViewById(R.id.track_selection_dialog_tab_layout);
        ViewPager viewPager = dialogView.findViewById(R.id.track_selection_dialog_view_pager);
        Button cancelButton = dialogView.findViewById(R.id.track_selection_dialog_cancel_button);
        Button okButton = dialogView.findViewById(R.id.track_selection_dialog_ok_button);
        // The pages live in the child fragment manager, so they are tied to this dialog's
        // lifecycle.
        viewPager.setAdapter(new TrackPagerAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // The tab strip is hidden when there is only one page, e.g. audio tracks but no subtitles.
        tabLayout.setVisibility(tabFragments.size() > 1 ? View.VISIBLE : View.GONE);
        // Cancel dismisses without calling the positive listener, so the page edits are discarded.
        cancelButton.setOnClickListener(view -> dismiss());
        okButton.setOnClickListener(view -> {
            // The selections are applied first, so the dismiss listener runs after the selector
            // already has the new parameters.
            positiveListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
            dismiss();
        });
        return dialogView;
    }

    /**
     * A page for the dialog.
     */
    public static final class TrackSelectionPage extends Fragment
            implements TrackSelectionView.TrackSelectionListener {

        /**
         * These fields are set by configure before the page's view is created; onCreateView reads
         * them and has no defaults of its own.
         */
        private MappedTrackInfo mappedTrackInfo;
        private int rendererIndex;

        private boolean allowAdaptive;
        private boolean allowMultipleOverrides;
        /**
         * isDisabled and overrides start from the selector's parameters and then follow the user's
         * edits; the dialog reads them directly.
         */
        boolean isDisabled;
        List<SelectionOverride> overrides;

        public TrackSelectionPage() {
            // Retained across configuration changes, so the edits held in fields survive when the
            // view is re-created.
            setRetainInstance(true);
        }

        @Override
        public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.exo_track_selection_dialog, container, false);
            TrackSelectionView trackSelectionView = rootView.findViewById(R.id.exo_track_selection_view);
            // Adds the option to turn the renderer off, which comes back as isDisabled.
            trackSelectionView.setShowDisableOption(true);
            trackSelectionView.setAllowMultipleOverrides(allowMultipleOverrides);
            trackSelectionView.setAllowAdaptiveSelections(allowAdaptive);
            // Initialised from the current fields, so a re-created view shows the edits made so
            // far.
            trackSelectionView.init(
                    mappedTrackInfo,
                    rendererIndex,
                    isDisabled,
                    overrides,
                    /* trackSelectionListener= */ this);
            return rootView;
        }

        public void configure(
                MappedTrackInfo mappedTrackInfo,
                int rendererIndex,
                boolean initialIsDisabled,
                SelectionOverride initialOverride,
                boolean allowAdaptiveSelections,
                boolean allowMultipleOverrides) {
            this.mappedTrackInfo = mappedTrackInfo;
            this.rendererIndex = rendererIndex;
            this.isDisabled = initialIsDisabled;
            // A null initial override becomes an empty list, meaning no override.
            this.overrides =
                    initialOverride == null
                            ? Collections.emptyList()
                            : Collections.singletonList(initialOverride);
            this.allowAdaptive = allowAdaptiveSelections;
            this.allowMultipleOverrides = allowMultipleOverrides;
        }

        @Override
        public void onTrackSelectionChanged(boolean isDisabled, List<SelectionOverride> overrides) {
            this.isDisabled = isDisabled;
            // Stores the view's list as given, without copying it.
            this.overrides = overrides;
        }
    }

    private final class TrackPagerAdapter extends FragmentPagerAdapter {

        public TrackPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position p maps to tabTrackTypes.get(p) and to tabFragments.valueAt(p). These match
            // because SparseArray orders entries by key and setupTabs adds renderers in increasing
            // index order. E.g. renderers 0 video, 1 audio and 2 text give keys 1 and 2 with types
            // [1, 3], so tab 0 is renderer 1.
            return getTabTitle(getResources(), tabTrackTypes.get(position));
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.valueAt(position);
        }
    }


    /**
     * Keyed by renderer index; only selectable renderers have an entry.
     */
    private final SparseArray<TrackSelectionPage> tabFragments;
    /**
     * Holds the track type for each tab, in the same order as the values of tabFragments.
     */
    private final ArrayList<Integer> tabTrackTypes;

    private int titleResId;

    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnDismissListener dismissListener;

    public TrackSelectionDialog() {
        tabFragments = new SparseArray<>();
        tabTrackTypes = new ArrayList<>();
        // Retained because the tabs, listeners and title are held only in fields set by setupTabs,
        // not in saved state.
        setRetainInstance(/* retainInstance= */ true);
    }

    private void setupTabs(
            int titleId,
            MappedTrackInfo mappedTrackInfo,
            DefaultTrackSelector.Parameters initialParameters,
            boolean allowAdaptiveSelections,
            boolean allowMultipleOverrides,
            DialogInterface.OnClickListener onClickListener,
            DialogInterface.OnDismissListener onDismissListener) {
        // Must run before the view is created, since onCreateView and onCreateDialog read the
        // tabs, listeners and title set here.
        this.titleResId = titleId;
        this.positiveListener = onClickListener;
        this.dismissListener = onDismissListener;
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (isRendererSelectable(mappedTrackInfo, i)) {
                int trackType = mappedTrackInfo.getRendererType(i);
                TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(i);
                TrackSelectionPage trackSelectionPage = new TrackSelectionPage();
                // Seeds the page with the renderer's current disabled flag and its override for
                // these track groups.
                trackSelectionPage.configure(
                        mappedTrackInfo,
                        i,
                        initialParameters.getRendererDisabled(i),
                        initialParameters.getSelectionOverride(i, trackGroups),
                        allowAdaptiveSelections,
                        allowMultipleOverrides);
                tabFragments.put(i, trackSelectionPage);
                tabTrackTypes.add(trackType);
            }
        }
    }

    /**
     * Returns whether the renderer with the given index is disabled in the dialog.
     *
     * @param rendererIndex The renderer index of the track.
     * @return Whether the renderer is disabled.
     */
    public boolean isRendererDisabled(int rendererIndex) {
        TrackSelectionPage trackSelectionPage = tabFragments.get(rendererIndex);
        // A renderer without a page reports false, i.e. enabled.
        return trackSelectionPage != null && trackSelectionPage.isDisabled;
    }

    /**
     * Returns the current selections for the {@link SelectionOverride} with the given {@code
     * rendererIndex}. The list returned is mutable, meaning clients can therefore directly update the
     * contents of the list to change the current selections.
     *
     * @param rendererIndex The renderer index to query.
     * @return The current selections for the {@link SelectionOverride} with the given {@code
     *     rendererIndex}.
     */
    public List<SelectionOverride> getSelectedTracks(int rendererIndex) {
        TrackSelectionPage trackSelectionPage = tabFragments.get(rendererIndex);
        // For a tabbed renderer, this is whatever list its page last stored, from configure or
        // from the view.
        return trackSelectionPage == null ? Collections.emptyList() : trackSelectionPage.overrides;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppCompatDialog dialog = new AppCompatDialog(getActivity(), R.style.TrackSelectionDialogThemeOverlay);
        // The title comes from the resource id stored by setupTabs.
        dialog.setTitle(titleResId);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwards every dismissal, from both Cancel and OK; the listener given to newInstance
        // must be non-null.
        dismissListener.onDismiss(dialog);
    }

}
