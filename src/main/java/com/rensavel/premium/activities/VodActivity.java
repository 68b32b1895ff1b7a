/*
 * Plays one video with ExoPlayer and shows its title and image. onCreate sets default
 * track-selector parameters and the cookie handler, then readIntentExtras copies the name, image,
 * link and stream type and builds the first player. From then on the player follows the lifecycle:
 * it is built in onStart and released in onStop above API 23, and in onResume and onPause at 23 or
 * below. initializePlayer always releases first, and releasePlayer saves the track-selector
 * parameters, so track choices carry over to the next player. A live stream that falls behind its
 * window gets a rebuilt player.
 */
package com.rensavel.premium.activities;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.rensavel.premium.QuickPlayerApp;
import com.rensavel.premium.utils.ApiUrls;
import com.rensavel.premium.utils.TrackSelectionDialog;
import com.premiummapps.igspeed.R;

import dagger.android.AndroidInjection;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

public class VodActivity extends InjectableActivity {
    /**
     * Static, so one cookie manager serves every instance; the static block sets its policy once,
     * and onCreate installs it as the process-wide default.
     */
    private static final CookieManager cookieManager = new CookieManager();
    private SimpleExoPlayer player;
    private MediaSource mediaSource;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    /**
     * True while a track dialog is open, so a second click cannot open another; the dialog's
     * dismiss listener clears it.
     */
    private boolean trackSelectionPending;
    private String link;
    private String programName;
    private String streamType;
    private String imageUrl;
    /**
     * Reassigned by every initializePlayer call, which replaces the value set in onCreate.
     */
    DataSource.Factory dataSourceFactory;
    Button btnPause;
    PlayerView playerView;
    TextView movieNameTxtView;
    ImageView imageBackground;
    Button selectTracksButton;

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * A stored download for the same uri takes priority and is played through DownloadHelper.
     * Otherwise Util.inferContentType chooses the source type from the uri, mainly its extension:
     * a path ending in .m3u8 gives 2 and an HLS source, .mpd gives 0 and DASH, and a plain file
     * such as .mp4 gives 3 and a progressive source.
     */
    private MediaSource buildMediaSource(Uri uri) {
        MediaSource source=null;
         DownloadRequest downloadRequest =((QuickPlayerApp) getApplication()).getDownloadTracker().getDownloadRequest(uri);
          if(downloadRequest!=null)
          {
              return DownloadHelper.createMediaSource(downloadRequest,dataSourceFactory);
          }else {
              int type = Util.inferContentType(uri);
              switch (type) {
                  case 0:
                      source = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                      break;
                  case 2:
                      source = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                      break;
                  case 1:
                      source = new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                      break;
                  case 3:
                      source = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                      break;
                  default: {
                      throw new IllegalStateException("Unsupported type: " + type);
                  }
              }
          }
        return source;
    }



    // PlayerEventListener implementation

    private class PlayerEventListener implements Player.EventListener {

        @Override
        public void onSeekProcessed() {
            Player.EventListener.super.onSeekProcessed();
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            Player.EventListener.super.onRepeatModeChanged(repeatMode);
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            player.getPlaybackError();
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            Player.EventListener.super.onLoadingChanged(isLoading);
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (playbackState == 4) {
                playerView.showController();

            }
            // Runs on every state change, not only in state 4.
            updateTrackButton();
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // A stream that fell behind the live window is played again from a new player;
            // other errors refresh the button and show the controls.
            if (!isBehindLiveWindow(error)) {
                updateTrackButton();
                playerView.showController();
            } else {
                initializePlayer();
            }
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest,
                      int reason) {
            Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups,
                      TrackSelectionArray trackSelections) {
            Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
        }
    }

    /**
     * Builds the text PlayerView shows for a playback error. A specific text is given only for a
     * type 1 error whose getRendererException is a decoder that failed to initialize; every other
     * error gets error_generic. The mime type or the decoder name fills in the chosen string.
     */
    private class ErrorMessageProvider implements com.google.android.exoplayer2.util.ErrorMessageProvider<ExoPlaybackException> {
        @Override
        public Pair<Integer, String> getErrorMessage(ExoPlaybackException throwable) {
            String errorString = getString(R.string.error_generic);
            if (throwable.type == 1) {
                Exception cause = throwable.getRendererException();
                if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                    MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                            (MediaCodecRenderer.DecoderInitializationException) cause;
                    // A null decoderName means no decoder was named, so the message falls back to the
                    // query, secure-decoder or no-decoder texts.
                    if (decoderInitializationException.decoderName == null) {
                        if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                            errorString = getString(R.string.error_querying_decoders);
                        } else if (decoderInitializationException.secureDecoderRequired) {
                            errorString = getString(R.string.error_no_secure_decoder,
                                    decoderInitializationException.mimeType);
                        } else {
                            errorString = getString(R.string.error_no_decoder,
                                    decoderInitializationException.mimeType);
                        }
                    } else {
                        errorString = getString(R.string.error_instantiating_decoder,
                                decoderInitializationException.decoderName);
                    }
                }
            }
            return Pair.create(0, errorString);

        }
    }

    /**
     * True only when e.type is 0 and some cause in the full chain is a BehindLiveWindowException; the loop ends when
     * getCause returns null.
     */
    static boolean isBehindLiveWindow(ExoPlaybackException e) {
        if (e.type != 0) {
            return false;
        }
        // getSourceException is the exception for type 0 errors; the BehindLiveWindowException may
        // sit several causes deep, so the chain is walked.
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    private DataSource.Factory buildDataSourceFactory() {
        return QuickPlayerApp.getInstance().createHttpDataSourceFactory();
    }

    /**
     * Each value is read only when its key is present, with the field's current value as the
     * fallback, so a missing key leaves the field as it was (null on the first call). The stream
     * type comes from the "movie" key, and initializePlayer calls equals on it, so the intent must
     * carry that key.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("name")) {
                programName = extras.getString("name", programName);
            }
        }

        if (extras != null) {
            if (extras.containsKey("image")) {
                imageUrl = extras.getString("image", imageUrl);

            }
        }

        if (extras != null) {
            if (extras.containsKey("link")) {
                link = extras.getString("link", link);

            }
        }

        if (extras != null) {
            if (extras.containsKey("movie")) {
                streamType = extras.getString("movie", streamType);

            }
        }
        initializePlayer();
    }

    /**
     * Releasing first leaves player null, so the block below runs on every call and builds a fresh
     * player, track selector and media source; the uri is worked out again from streamType and
     * link each time.
     */
    private void initializePlayer() {
        releasePlayer();
        if (player == null) {

            Uri uri = null;
            Player.EventListener eventListener = new PlayerEventListener();

            // on-demand links are played as given, the rest are built from the stream type
            if (streamType.equals("onDemand")) {
                uri = Uri.parse(link);
            } else {
                uri = Uri.parse(ApiUrls.buildStreamUrl(streamType, link));
            }

            // This factory, not the one from onCreate, is the one buildMediaSource uses; "apx2" is
            // the application name put into the user-agent string.
            dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "apx2"));

            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            RenderersFactory renderersFactory =  ((QuickPlayerApp) getApplication()).buildRenderersFactory(true);
            trackSelector = new DefaultTrackSelector(trackSelectionFactory);
            // Restores the parameters saved by releasePlayer, or on the first build the defaults
            // from onCreate, so track choices survive a rebuild.
            trackSelector.setParameters(trackSelectorParameters);

            player = ExoPlayerFactory.newSimpleInstance(VodActivity.this, renderersFactory, trackSelector);

            player.addListener(eventListener);
            player.setPlayWhenReady(true);

            playerView.setPlayer(player);
            playerView.setErrorMessageProvider(new ErrorMessageProvider());
            playerView.setKeepScreenOn(true);
            playerView.setResizeMode(3);
            player.setVideoScalingMode(1);
            // Built only after dataSourceFactory is reassigned above, because buildMediaSource
            // reads it.
            mediaSource = buildMediaSource(uri);

            player.prepare(mediaSource);
            playerView.showController();
            btnPause.requestFocus();
            movieNameTxtView.setText(programName);
            // Any exception while setting up the image is caught and dropped, so the title and
            // track button are still set up; Glide shows no_image while loading and on failure.
            try {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.no_image)
                        .error(R.drawable.no_image);
                RequestBuilder<Drawable> thumbnail = Glide.with(VodActivity.this)
                        .load(imageUrl);
                thumbnail.apply(options);
                thumbnail.into(imageBackground);
            } catch (Exception e) {
            }

            updateTrackButton();


        }
    }

    /**
     * Does nothing when there is no player. The track-selector parameters are saved before release
     * so the next initializePlayer can restore them; clearing the three fields afterwards is what
     * lets initializePlayer build anew.
     */
    private void releasePlayer() {

        if (player != null) {

            saveTrackSelectorParameters();
            player.release();

            player = null;
            mediaSource = null;
            trackSelector = null;
        }
    }

    /**
     * Disabled when there is no player or the selector has no tracks to choose from; it is called
     * on setup, on state changes and on errors.
     */
    private void updateTrackButton() {
        selectTracksButton.setEnabled(player != null && TrackSelectionDialog.hasSelectableTracks(trackSelector));
    }

    private void saveTrackSelectorParameters() {
        if (trackSelector != null) {
            trackSelectorParameters = trackSelector.getParameters();
        }
    }

    /**
     * Every key first brings up the controls; the activity's normal dispatch gets the event first,
     * and the player view handles it only if that dispatch did not.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        playerView.showController();

        // See whether the player view wants to handle media or DPAD keys events.
        return super.dispatchKeyEvent(event) || playerView.dispatchMediaKeyEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vod);
        AndroidInjection.inject(this);
        ButterKnife.bind(this);
        // Default parameters must exist before readIntentExtras builds the first player, which
        // passes them to setParameters.
        trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder().build();

        dataSourceFactory = buildDataSourceFactory();

        // Installs the shared manager only when another handler is the current default.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        readIntentExtras();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * At API 23 or below the player lives from onResume to onPause; above 23, onStart and onStop
     * handle it instead, so on any device only one of the two pairs acts.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            if (playerView != null) {
                playerView.onPause();
            }

            releasePlayer();

        }
    }

    /**
     * Steps back 120000 ms (2 minutes) for "onDemand" and 10000 ms otherwise. Nothing happens when
     * player.getContentPosition() is not larger than the step.
     */
    public void onRewClicked() {
        if (streamType.equals("onDemand")) {
            if (player.getContentPosition() <= 120000) {
                return;
            } else {
                // For example, at 130000 ms this seeks to 10000 ms; the check uses
                // getContentPosition, while the seek starts from getCurrentPosition.
                player.seekTo(player.getCurrentPosition() - 120000);
            }

        } else {
            if (player.getContentPosition() <= 10000) {
                return;
            } else {
                player.seekTo(player.getCurrentPosition() - 10000);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // At 23 or below onPause released the player, so it is built again here.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            initializePlayer();
        }
    }

    /**
     * Above API 23 this builds a player even though onCreate already built one; initializePlayer
     * releases that one first, so only one player exists.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            initializePlayer();
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            if (playerView != null) {
                playerView.onPause();
            }

            releasePlayer();
        }
    }

    /**
     * Unlike rewinding, there is no bound check: at 30000 ms an onDemand stream goes to 150000 ms
     * and any other goes to 40000 ms. player must exist, so this works only while the activity is
     * between start and stop (or resume and pause).
     */
    public void onffwdClicked() {
        if (streamType.equals("onDemand")) {
            player.seekTo(player.getCurrentPosition() + 120000);
        } else {
            player.seekTo(player.getCurrentPosition() + 10000);
        }


    }


    /**
     * Opens the dialog only for the tracks button, only when no dialog is already open, and only
     * when the selector has tracks to choose from; the lambda clears the flag on dismiss so that a
     * later click can open another.
     */
    public void setSelectTracksButtonClick(View view) {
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
}
