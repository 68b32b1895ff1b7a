/*
 * Live TV screen. Categories arrive through LiveCatViewModel into LiveCategoriesObserver; picking
 * one calls loadChannels, whose results come back through observers into channelsAdapter. Picking
 * a channel runs playChannel, which builds a new player and fetches a short EPG for EpgCallback,
 * and then selectChannel and updateChannelInfo, in that order. categoryPosition, channelPosition
 * and currentChannel tie the lists, the overlay and the saved state together. The player lives
 * from onStart to onStop: onStop releases it and onStart plays currentChannel again. Favourite and
 * lock changes go both to the model rows and to ItemSettings.
 */
package com.rensavel.premium.activities;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ui.PlayerView;
import com.premiummapps.igspeed.R;
import com.rensavel.premium.QuickPlayerApp;
import com.rensavel.premium.adapter.LiveAdapter;
import com.rensavel.premium.adapter.LiveCatAdapter;
import com.rensavel.premium.api.ApiService;
import com.rensavel.premium.api.RetrofitClient;
import com.rensavel.premium.database.itemsettings.ItemSettingsViewModel;
import com.rensavel.premium.database.live.LiveStreamViewModel;
import com.rensavel.premium.database.livecat.LiveCatViewModel;
import com.rensavel.premium.factory.ViewModelFactory;
import com.rensavel.premium.model.Channel;
import com.rensavel.premium.model.ItemSettings;
import com.rensavel.premium.model.LiveCategory;
import com.rensavel.premium.utils.ApiCredentials;
import com.rensavel.premium.utils.ApiUrls;
import com.rensavel.premium.utils.TrackSelectionDialog;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Live TV: categories ("Favorite", id "-1", first) on the left, their channels next to them, the
 * playing channel behind. Long presses open the favourite/lock and reorder dialogs; locks ask for
 * the "user_password" preference.
 */
public class LiveActivity extends InjectableActivity {
    /** The id of the synthetic category that lists the favourite channels. */
    private static final String FAVORITES_ID = "-1";

    /**
     * Must be set before onCreate's view-model lookups, which pass it to ViewModelProviders.
     */
    ViewModelFactory viewModelFactory;
    ListView channelsRV;
    PlayerView playerView;
    ConstraintLayout menuLayout;
    ConstraintLayout toolsLayout;
    TextView mChannelNumber;
    TextView mChannelName;
    TextView mChannelGroup;
    ImageView mChannelImage;
    ConstraintLayout channelDetailsLayout;
    TextView search_key;
    TextView epgStart;
    TextView epgEnd;
    TextView epgTitle;
    TextView epgDescription;
    ListView packagesRV;
    Button selectTracksButton;

    LiveAdapter channelsAdapter;
    LiveCatAdapter packagesAdapter;
    LiveCatViewModel liveCatViewModel;
    LiveStreamViewModel liveStreamViewModel;
    ItemSettingsViewModel itemSettingsViewModel;
    /**
     * Holds whichever of the channel-options dialog and the search dialog was opened last; their
     * click handlers dismiss it.
     */
    AlertDialog channelDialog;
    AlertDialog categoryDialog;
    /** Index of the opened category in packagesAdapter. */
    int categoryPosition;
    /** Index of the selected channel in channelsAdapter. */
    int channelPosition;
    /** The channel index saved with the activity's state, selected again once its list loads. */
    int lastChannelPosition;
    /**
     * Set to true in onCreate only when saved state exists, together with lastChannelPosition.
     */
    boolean restoreChannel;
    /** Digits typed on the remote; after a pause the channel with that number is opened. */
    String numberInput = "";

    private String currentCategoryId;
    private Channel currentChannel;
    private ApiService apiService;
    /**
     * Created on the thread that builds the activity, so numberInputTask runs there.
     */
    private final Handler handler = new Handler();
    /**
     * A single Runnable instance, so removeCallbacks in onKeyDown can cancel the pending one.
     */
    private final Runnable numberInputTask = this::openNumberInput;

    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    /**
     * Carried from one player to the next: releasePlayer saves it and playChannel applies it.
     */
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private boolean trackSelectionPending;
    private DataSource.Factory dataSourceFactory;

    /**
     * Each player built by playChannel gets its own instance; state changes and errors refresh the
     * tracks button.
     */
    private class PlayerEventListener implements Player.EventListener {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updateTrackButton();
        }

        /**
         * A live stream that fell behind the server's window is started again at the live edge.
         */
        @Override
        public void onPlayerError(ExoPlaybackException error) {
            if (VodActivity.isBehindLiveWindow(error)) {
                // playChannel releases the failed player and builds a new one for the same
                // channel.
                playChannel(currentChannel);
            } else {
                updateTrackButton();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        // Must run before the ViewModelProviders calls below, which use viewModelFactory.
        AndroidInjection.inject(this);
        ButterKnife.bind(this);
        apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        liveCatViewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveCatViewModel.class);
        liveStreamViewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveStreamViewModel.class);
        itemSettingsViewModel = ViewModelProviders.of(this, viewModelFactory).get(ItemSettingsViewModel.class);
        trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder().build();
        dataSourceFactory = QuickPlayerApp.getInstance().createHttpDataSourceFactory();

        // The keys match onSaveInstanceState; the saved channelPosition is held in
        // lastChannelPosition until the channel list loads.
        if (savedInstanceState != null) {
            categoryPosition = savedInstanceState.getInt("categoryPosition");
            lastChannelPosition = savedInstanceState.getInt("channelPosition");
            restoreChannel = true;
        }

        channelsAdapter = new LiveAdapter(this);
        channelsRV.setAdapter(channelsAdapter);
        packagesAdapter = new LiveCatAdapter(this);
        packagesRV.setAdapter(packagesAdapter);
        // Both lists share one listener class, which can tell them apart by the view.
        channelsRV.setOnFocusChangeListener(new LiveFocusListener(this));
        packagesRV.setOnFocusChangeListener(new LiveFocusListener(this));
        // No player exists yet, so this leaves the tracks button disabled.
        updateTrackButton();

        // The observers are attached before loadLiveCats, so the first category result is
        // delivered to LiveCategoriesObserver.
        liveStreamViewModel.getCategoryStreams().observe(this, new ChannelListLoadObserver(this));
        liveStreamViewModel.getFavorites().observe(this, new ChannelListRefreshObserver(this));
        liveCatViewModel.getLiveCats().observe(this, new LiveCategoriesObserver(this));
        liveCatViewModel.loadLiveCats();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("categoryPosition", categoryPosition);
        outState.putInt("channelPosition", channelPosition);
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start currentChannel is null, so nothing plays until a channel is picked;
        // after onStop released the player, the same channel starts again.
        if (currentChannel != null && player == null) {
            playChannel(currentChannel);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        releasePlayer();
    }

    /**
     * Loads the channels of one category; FAVORITES_ID loads the favourite channels. The results
     * arrive in ChannelListLoadObserver and ChannelListRefreshObserver.
     */
    void loadChannels(String categoryId) {
        // Remembered so that updateChannel can reload the favourites list after a change.
        currentCategoryId = categoryId;
        if (FAVORITES_ID.equals(categoryId)) {
            liveStreamViewModel.loadFavorites();
        } else {
            liveStreamViewModel.loadByCategory(categoryId);
        }
    }

    /**
     * Marks the opened category in the categories list.
     */
    void updateChannelList() {
        packagesRV.setItemChecked(categoryPosition, true);
        packagesRV.setSelection(categoryPosition);
    }

    void onPackageItemClick(AdapterView<?> parent, int position) {
        LiveCategory category = packagesAdapter.getCategory(position);
        // A locked category changes nothing here; the listener receives the position, the category
        // and the dialog.
        if (category.isLocked()) {
            View view = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
            AlertDialog dialog = showDialog(view);
            view.findViewById(R.id.enter_password).setOnClickListener(new LiveChannelPasswordListener(this, view.findViewById(R.id.password), position, category, dialog));
        } else {
            categoryPosition = position;
            // The channel index resets to the first row because the new list replaces the old one.
            channelPosition = 0;
            loadChannels(category.getCategoryId());
            updateChannelList();
            channelsRV.requestFocus();
            channelsRV.setSelection(0);
        }
    }

    void onChannelItemClick(AdapterView<?> parent, int position) {
        Channel channel = channelsAdapter.getChannel(position);
        if (channel.isLocked()) {
            showPasswordDialog(channel, position);
        } else if (channel == currentChannel && player != null) {
            // A second click on the playing channel shows it full screen.
            showMenu(false);
        } else {
            playChannel(channel);
            selectChannel(position);
            updateChannelInfo();
        }
    }

    void showPasswordDialog(Channel channel, int position) {
        View view = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
        AlertDialog dialog = showDialog(view);
        view.findViewById(R.id.enter_password).setOnClickListener(new PasswordConfirmListener(this, view.findViewById(R.id.password), channel, position, dialog));
    }

    /**
     * Plays the channel's live stream and asks the server for its short EPG.
     */
    void playChannel(Channel channel) {
        // Set before the release so that onStart and onPlayerError replay this channel.
        currentChannel = channel;
        releasePlayer();
        Uri uri = Uri.parse(channel.getStreamUrl());
        // A new selector for every player, with the parameters saved from the last one, so track
        // choices survive a channel change.
        trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory());
        trackSelector.setParameters(trackSelectorParameters);
        player = ExoPlayerFactory.newSimpleInstance(this, ((QuickPlayerApp) getApplication()).buildRenderersFactory(true), trackSelector);
        player.addListener(new PlayerEventListener());
        player.setPlayWhenReady(true);
        playerView.setPlayer(player);
        playerView.setKeepScreenOn(true);
        playerView.setResizeMode(3);
        // Preparing with playWhenReady already true starts playback as soon as data is buffered.
        player.prepare(new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri));
        updateTrackButton();

        // The EPG fields are cleared so the previous channel's programme does not show while the
        // request is pending.
        epgStart.setText("");
        epgEnd.setText("");
        epgTitle.setText("");
        epgDescription.setText("");
        // The request runs asynchronously; EpgCallback fills the fields when it answers.
        apiService.fetchShortEpg(ApiUrls.getShortEpgParams(String.valueOf(channel.getStreamId()))).enqueue(new EpgCallback(this));
    }

    void selectChannel(int position) {
        channelPosition = position;
        channelsRV.setSelection(position);
    }

    /**
     * Fills the overlay with the playing channel: its number in the list, name, category and logo.
     */
    void updateChannelInfo() {
        // The number is the list position plus one, padded to at least three digits: position 0
        // gives "001", 41 gives "042" and 999 gives "1000".
        mChannelNumber.setText(String.format(Locale.ENGLISH, "%03d", channelPosition + 1));
        mChannelName.setText(currentChannel.getName());
        mChannelGroup.setText("");
        // There is no break, so when several categories match, the last one's name is shown; with
        // no match the group stays empty.
        for (int i = 0; i < packagesAdapter.getCount(); i++) {
            if (packagesAdapter.getCategory(i).getCategoryId().equals(currentChannel.getCategoryId())) {
                mChannelGroup.setText(packagesAdapter.getCategory(i).getCategoryName());
            }
        }
        // The app logo shows while the icon loads and when loading fails.
        Glide.with(this).load(currentChannel.getStreamIcon())
                .apply(new RequestOptions().placeholder(R.drawable.app_logo).error(R.drawable.app_logo))
                .into(mChannelImage);
        channelDetailsLayout.setVisibility(View.VISIBLE);
    }

    void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Long press on a channel: add or remove it from the favourites, lock or unlock it.
     */
    boolean onLongChannelItemClick(AdapterView<?> parent, int position) {
        final Channel channel = channelsAdapter.getChannel(position);
        View view = getLayoutInflater().inflate(R.layout.live_options_dialog, null);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(channel.getName());
        // Reordering applies only to categories, so a channel's dialog hides the up and down
        // buttons.
        view.findViewById(R.id.live_up).setVisibility(View.GONE);
        view.findViewById(R.id.live_down).setVisibility(View.GONE);
        Button favorite = view.findViewById(R.id.live_favorite);
        favorite.setText(channel.isFavorite() ? R.string.live_favorite_remove : R.string.live_favorite_add);
        Button lock = view.findViewById(R.id.live_lock);
        lock.setText(channel.isLocked() ? R.string.live_unlock : R.string.live_lock);
        channelDialog = showDialog(view);
        favorite.setOnClickListener(v -> {
            // The flag is flipped in place and then saved; in the favourites category,
            // updateChannel reloads the list so a removed channel disappears.
            channel.setFavorite(!channel.isFavorite());
            updateChannel(channel);
            channelDialog.dismiss();
        });
        lock.setOnClickListener(v -> {
            // Locking anything first needs a stored password; an unset preference opens the
            // set-password dialog instead.
            if (ApiCredentials.preferences.getString("user_password", "").isEmpty()) {
                showSetPasswordDialog();
            } else if (channel.isLocked()) {
                View passwordView = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
                AlertDialog dialog = showDialog(passwordView);
                passwordView.findViewById(R.id.enter_password).setOnClickListener(new LiveTogglePasswordListener(this, passwordView.findViewById(R.id.password), channel, dialog));
            } else {
                channel.setLocked(true);
                updateChannel(channel);
                channelDialog.dismiss();
            }
        });
        return true;
    }

    /**
     * Long press on a category: move it up or down, lock or unlock it.
     */
    boolean onLongCategoryItemClick(AdapterView<?> parent, int position) {
        final LiveCategory category = packagesAdapter.getCategory(position);
        View view = getLayoutInflater().inflate(R.layout.live_options_dialog, null);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(category.getCategoryName());
        view.findViewById(R.id.live_favorite).setVisibility(View.GONE);
        // Both listeners receive the same one-element array, so a change that one makes to the
        // index is seen by the other.
        int[] selectedPosition = {position};
        view.findViewById(R.id.live_up).setOnClickListener(new PreviousPackageClickListener(this, selectedPosition));
        view.findViewById(R.id.live_down).setOnClickListener(new NextPackageClickListener(this, selectedPosition));
        Button lock = view.findViewById(R.id.live_lock);
        lock.setText(category.isLocked() ? R.string.live_unlock : R.string.live_lock);
        categoryDialog = showDialog(view);
        lock.setOnClickListener(v -> {
            if (ApiCredentials.preferences.getString("user_password", "").isEmpty()) {
                showSetPasswordDialog();
            } else if (category.isLocked()) {
                View passwordView = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
                AlertDialog dialog = showDialog(passwordView);
                passwordView.findViewById(R.id.enter_password).setOnClickListener(new LiveLockPasswordListener(this, passwordView.findViewById(R.id.password), category, dialog));
            } else {
                category.setLocked(true);
                updateCategory(category);
                categoryDialog.dismiss();
            }
        });
        return true;
    }

    void showSetPasswordDialog() {
        View view = getLayoutInflater().inflate(R.layout.live_set_password_dialog, null);
        AlertDialog dialog = showDialog(view);
        view.findViewById(R.id.enter_password).setOnClickListener(new PasswordSetListener(this, view.findViewById(R.id.password), view.findViewById(R.id.password_confirm), dialog));
    }

    /**
     * Saves the channel's favourite and lock flags, in its row and in item settings (origin 1)
     * where they survive a refresh of the lists from the server.
     */
    void updateChannel(Channel channel) {
        // The key is the stream id as a string and the order is 0; the last argument marks a
        // channel entry.
        itemSettingsViewModel.saveItem(new ItemSettings(0, String.valueOf(channel.getStreamId()), 0, channel.isFavorite(), channel.isLocked(), 1));
        liveStreamViewModel.insert(channel);
        // The favourites list is built from the flags, so it is reloaded; other lists only redraw
        // their rows.
        if (FAVORITES_ID.equals(currentCategoryId)) {
            loadChannels(currentCategoryId);
        } else {
            channelsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Saves the category's lock, in its row and in item settings (origin 2).
     */
    void updateCategory(LiveCategory category) {
        itemSettingsViewModel.saveItem(categorySettings(category));
        liveCatViewModel.save(category);
        packagesAdapter.notifyDataSetChanged();
    }

    /**
     * Saves the categories' order after a move: each takes its index as its order.
     */
    void savePackageOrder() {
        List<LiveCategory> categories = packagesAdapter.getCategories();
        List<ItemSettings> settings = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            // Order ids are rewritten as list indexes: after moving the fourth category up, it
            // gets 2 and the one it passed gets 3.
            categories.get(i).setOrderId(i);
            settings.add(categorySettings(categories.get(i)));
        }
        // Settings and category rows are saved together in one batch each.
        itemSettingsViewModel.saveItems(settings);
        liveCatViewModel.saveAll(categories);
    }

    private static ItemSettings categorySettings(LiveCategory category) {
        // The favourite flag is always false for categories; the last argument marks a category
        // entry.
        return new ItemSettings(0, category.getCategoryId(), category.getOrderId(), false, category.isLocked(), 2);
    }

    /**
     * Opens the search dialog; its results fill the channel list (ChannelSearchResultObserver).
     */
    void onSearchButtonClick() {
        View view = getLayoutInflater().inflate(R.layout.live_search_dialog, null);
        ((SearchView) view.findViewById(R.id.live_search)).setOnQueryTextListener(new ChannelSearchListener(this));
        ListView results = view.findViewById(R.id.live_search_results);
        // The results share channelsAdapter, so search results also replace the main channel list.
        results.setAdapter(channelsAdapter);
        results.setOnItemClickListener(new ChannelSearchItemClickListener(this));
        // Stored in channelDialog so that ChannelSearchItemClickListener can dismiss it after a
        // pick.
        channelDialog = showDialog(view);
    }

    /**
     * Scrolls a list that gains focus to its current row.
     */
    void scrollToFocusedView(View v) {
        if (v == channelsRV) {
            channelsRV.setSelection(channelPosition);
        } else if (v == packagesRV) {
            packagesRV.setSelection(categoryPosition);
        }
    }

    public void setSelectTracksButtonClick(View view) {
        // trackSelectionPending blocks a second dialog until the dismiss listener clears it.
        if (view == selectTracksButton
                && !trackSelectionPending
                && TrackSelectionDialog.hasSelectableTracks(trackSelector)) {
            trackSelectionPending = true;
            TrackSelectionDialog.newInstance(
                    trackSelector,
                    /* onDismissListener= */ dismissedDialog -> trackSelectionPending = false)
                    .show(getSupportFragmentManager(),
                    /* tag= */ null);
        }
    }

    /**
     * Digits open the channel with that number after a pause; OK brings the menu back over a full
     * screen channel.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each digit is appended and restarts the 2000 ms wait: pressing 1 then 2 gives "12", and
        // after the pause row 11 opens.
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            numberInput += (keyCode - KeyEvent.KEYCODE_0);
            search_key.setText(numberInput);
            handler.removeCallbacks(numberInputTask);
            handler.postDelayed(numberInputTask, 2000);
            return true;
        }
        // OK only acts while the menu is hidden; with the menu shown it goes to the focused list.
        if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)
                && menuLayout.getVisibility() != View.VISIBLE) {
            showMenu(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // With the menu hidden, Back brings it back instead of leaving the activity.
        if (menuLayout.getVisibility() != View.VISIBLE) {
            showMenu(true);
        } else {
            super.onBackPressed();
        }
    }

    private void openNumberInput() {
        // Input "0" gives -1 and numbers beyond the list size are ignored; the input is cleared
        // either way.
        int position = Integer.parseInt(numberInput) - 1;
        numberInput = "";
        search_key.setText("");
        if (position >= 0 && position < channelsAdapter.getCount()) {
            Channel channel = channelsAdapter.getChannel(position);
            if (channel.isLocked()) {
                showPasswordDialog(channel, position);
            } else {
                playChannel(channel);
                selectChannel(position);
                updateChannelInfo();
            }
        }
    }

    /**
     * Full screen hides the menu, the tools and the channel details together; showing them moves
     * focus to the channel list.
     */
    private void showMenu(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        menuLayout.setVisibility(visibility);
        toolsLayout.setVisibility(visibility);
        channelDetailsLayout.setVisibility(visibility);
        if (show) {
            channelsRV.requestFocus();
        }
    }

    private AlertDialog showDialog(View view) {
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // The dialog is shown before callers attach their click listeners to views in it.
        dialog.show();
        return dialog;
    }

    /**
     * With no player this does nothing, so calling it twice is harmless.
     */
    private void releasePlayer() {
        if (player != null) {
            // Parameters are saved before release so the next player can restore them.
            trackSelectorParameters = trackSelector.getParameters();
            player.release();
            player = null;
            // Clearing the selector makes updateTrackButton disable the tracks button until the
            // next playChannel.
            trackSelector = null;
        }
    }

    private void updateTrackButton() {
        // The button is enabled only while a player exists and its selector has tracks to choose
        // from.
        selectTracksButton.setEnabled(player != null && TrackSelectionDialog.hasSelectableTracks(trackSelector));
    }
}
