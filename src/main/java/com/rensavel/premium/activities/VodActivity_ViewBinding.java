/*
 * Binds the VOD player activity's views. The constructor looks up the player view, pause button,
 * background image, title text and track selector in the source view, stores them on the activity,
 * and attaches click listeners for track selection, fast forward and rewind. unbind reverses this
 * by clearing those activity fields and detaching the listeners, so it must come after
 * construction and run only once.
 */
package com.rensavel.premium.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.premiummapps.igspeed.R;

public class VodActivity_ViewBinding implements Unbinder {
  private VodActivity target;

  /**
   * Only the three views that get listeners are kept here, so that unbind can detach them; views
   * that are only stored as activity fields need no reference.
   */
  private View viewSelectTracks;

  private View viewFfwd;

  private View viewRew;

  public VodActivity_ViewBinding(final VodActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredViewAsType throw IllegalStateException naming the field, so a
    // layout without any of these ids fails as soon as binding starts.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", PlayerView.class);
    target.btnPause = Utils.findRequiredViewAsType(source,R.id.exo_pause, "field 'btnPause'", Button.class);
    target.imageBackground = Utils.findRequiredViewAsType(source, R.id.imageBackground, "field 'imageBackground'", ImageView.class);
    target.movieNameTxtView = Utils.findRequiredViewAsType(source, R.id.md_movie_name, "field 'movieNameTxtView'", TextView.class);

    view = Utils.findRequiredView(source, R.id.track_selector, "field 'selectTracksButton' and method 'setSelectTracksButtonClick'");
    // castView throws IllegalStateException if the track selector view is not a Button.
    target.selectTracksButton = Utils.castView(view,
        R.id.track_selector, "field 'selectTracksButton'", Button.class);
    viewSelectTracks = view;
    view.setOnClickListener(new VodSelectTracksClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.exo_ffwd, "method 'onffwdClicked'");
    viewFfwd = view;
    view.setOnClickListener(new VodForwardClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.exo_rew, "method 'onRewClicked'");
    viewRew = view;
    view.setOnClickListener(new RewindClickListener(this,target));
  }

  @Override
  public void unbind() {
    VodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call fails the null check above.
    this.target = null;

    target.playerView = null;
    target.btnPause = null;
    target.imageBackground = null;
    target.movieNameTxtView = null;
    target.selectTracksButton = null;

    viewSelectTracks.setOnClickListener(null);
    viewSelectTracks = null;
    viewFfwd.setOnClickListener(null);
    viewFfwd = null;
    viewRew.setOnClickListener(null);
    viewRew = null;
  }
}
