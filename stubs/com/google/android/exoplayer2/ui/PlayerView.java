// Stand-in for ExoPlayer's PlayerView: a plain FrameLayout with the player's controls (exo_rew, exo_pause, exo_ffwd, or the layout named by app:controller_layout_id), shown and hidden after their show timeout as ExoPlayer's are, and the error text from the error message provider; it renders no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.premiummapps.igspeed.R;

public class PlayerView extends FrameLayout {

    private static final int REWIND_MS = 5000;
    private static final int FAST_FORWARD_MS = 15000;
    private static final int SHOW_TIMEOUT_MS = 5000;

    private final TextView errorMessageView;
    private final View controller;
    private Player player;
    private ErrorMessageProvider<? super ExoPlaybackException> errorMessageProvider;
    private int resizeMode;
    private boolean shownIndefinitely;
    private final Runnable hideController;

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int controllerLayoutId = R.layout.exo_player_control_view;
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PlayerView, 0, 0);
            try {
                controllerLayoutId = a.getResourceId(R.styleable.PlayerView_controller_layout_id, controllerLayoutId);
            } finally {
                a.recycle();
            }
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.exo_player_view, this, true);
        errorMessageView = findViewById(R.id.exo_error_message);
        controller = inflater.inflate(controllerLayoutId, this, false);
        addView(controller);
        controller.setVisibility(GONE); // until a player is set
        hideController = () -> controller.setVisibility(GONE);
        View pause = controller.findViewById(R.id.exo_pause);
        if (pause != null) {
            pause.setOnClickListener(v -> {
                if (player != null) {
                    player.setPlayWhenReady(!player.getPlayWhenReady());
                }
            });
        }
        View rewind = controller.findViewById(R.id.exo_rew);
        if (rewind != null) {
            rewind.setOnClickListener(v -> seekBy(-REWIND_MS));
        }
        View fastForward = controller.findViewById(R.id.exo_ffwd);
        if (fastForward != null) {
            fastForward.setOnClickListener(v -> seekBy(FAST_FORWARD_MS));
        }
    }

    public void setPlayer(Player player) {
        if (this.player == player) {
            return;
        }
        this.player = player;
        errorMessageView.setVisibility(GONE);
        // Setting null leaves the controller as it was here, while ExoPlayer's view hides its
        // controller when the player is cleared.
        if (player != null) {
            player.addListener(new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    if (PlayerView.this.player == player) {
                        if (playbackState != 1) {
                            errorMessageView.setVisibility(GONE);
                        }
                        maybeShowController();
                    }
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    if (PlayerView.this.player == player && errorMessageProvider != null) {
                        errorMessageView.setText(errorMessageProvider.getErrorMessage(error).second);
                        errorMessageView.setVisibility(VISIBLE);
                    }
                }
            });
            maybeShowController();
        }
    }

    public Player getPlayer() {
        return player;
    }

    public void setErrorMessageProvider(ErrorMessageProvider<? super ExoPlaybackException> errorMessageProvider) {
        this.errorMessageProvider = errorMessageProvider;
    }

    /** 0 fit, 1 fixed width, 2 fixed height, 3 fill, 4 zoom; kept only, as nothing is drawn. */
    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    /** Hidden again after the show timeout, unless the player is idle, ended or paused. */
    public void showController() {
        removeCallbacks(hideController);
        controller.setVisibility(VISIBLE);
        shownIndefinitely = showIndefinitely();
        if (!shownIndefinitely) {
            postDelayed(hideController, SHOW_TIMEOUT_MS);
        }
    }

    /** On a player or state change, as ExoPlayer's view: shown again when it was shown for good or must be now. */
    private void maybeShowController() {
        if (controller.getVisibility() == VISIBLE && shownIndefinitely || showIndefinitely()) {
            showController();
        }
    }

    private boolean showIndefinitely() {
        int state = player == null ? 1 : player.getPlaybackState();
        return state == 1 || state == 4 || !player.getPlayWhenReady();
    }

    /** A key shows the controller again before it goes to the focused view. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        showController();
        return super.dispatchKeyEvent(event);
    }

    /** Play/pause, play, pause, fast forward and rewind keys act on the player. */
    public boolean dispatchMediaKeyEvent(KeyEvent event) {
        if (player == null) {
            return false;
        }
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                // A held key sends repeated ACTION_DOWN events, so play/pause toggles on each
                // repeat here; ExoPlayer's controls act on play and pause keys only when the
                // repeat count is 0.
                if (down) {
                    player.setPlayWhenReady(!player.getPlayWhenReady());
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                if (down) {
                    player.setPlayWhenReady(true);
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                if (down) {
                    player.setPlayWhenReady(false);
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                if (down) {
                    seekBy(FAST_FORWARD_MS);
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                if (down) {
                    seekBy(-REWIND_MS);
                }
                return true;
            // Next and previous media keys give false here, while ExoPlayer's controls handle them
            // by moving to the next or previous window.
            default:
                return false;
        }
    }

    /** A real view pauses its video surface; there is none here. */
    public void onPause() {
    }

    /** A real view resumes its video surface; there is none here. */
    public void onResume() {
    }

    private void seekBy(long offsetMs) {
        if (player != null) {
            // Nothing caps a fast forward at the duration here; ExoPlayer's controls seek no
            // further than the duration when it is known.
            player.seekTo(Math.max(0, player.getCurrentPosition() + offsetMs));
        }
    }
}
