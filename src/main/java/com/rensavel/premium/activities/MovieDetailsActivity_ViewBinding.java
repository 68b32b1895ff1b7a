/*
 * Butter Knife view binding for the movie details screen. The constructor finds each required view
 * under the given root, assigns it to the activity's field, and attaches a PlayStreamClickListener
 * to the play button. unbind reverses this by nulling every field and detaching that listener. A
 * binding can be unbound only once; a second call throws.
 */
package com.rensavel.premium.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.premiummapps.igspeed.R;

public class MovieDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private MovieDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor.
   */
  private View playButtonView;

  public MovieDetailsActivity_ViewBinding(final MovieDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted text names the field in that error.
    target.mMovieName = Utils.findRequiredViewAsType(source, R.id.md_movie_name, "field 'mMovieName'", TextView.class);
    target.mMovieImage = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mMovieImage'", ImageView.class);
    target.mMovieRating = Utils.findRequiredViewAsType(source, R.id.md_movie_rating, "field 'mMovieRating'", RatingBar.class);
    target.mMovieBackground = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'mMovieBackground'", ImageView.class);
    target.mMovieAge = Utils.findRequiredViewAsType(source, R.id.md_movie_age, "field 'mMovieAge'", TextView.class);
    target.mMovieYear = Utils.findRequiredViewAsType(source, R.id.md_movie_year, "field 'mMovieYear'", TextView.class);
    target.mMovieGenre = Utils.findRequiredViewAsType(source, R.id.md_movie_genre, "field 'mMovieGenre'", TextView.class);
    target.mMovieDirector = Utils.findRequiredViewAsType(source, R.id.md_movie_director, "field 'mMovieDirector'", TextView.class);
    target.mMovieCast = Utils.findRequiredViewAsType(source, R.id.md_movie_cast, "field 'mMovieCast'", TextView.class);
    target.mMoviePlot = Utils.findRequiredViewAsType(source, R.id.md_movie_plot, "field 'mMoviePlot'", TextView.class);
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'loadingBar'", ConstraintLayout.class);
    // Looked up as a plain View because only a click listener is needed here, not an activity
    // field.
    view = Utils.findRequiredView(source, R.id.md_play_btn, "method 'playStream'");
    playButtonView = view;
    view.setOnClickListener(new PlayStreamClickListener(this, target));
  }

  @Override
  public void unbind() {
    MovieDetailsActivity target = this.target;
    // A second unbind finds target already null and fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMovieName = null;
    target.mMovieImage = null;
    target.mMovieRating = null;
    target.mMovieBackground = null;
    target.mMovieAge = null;
    target.mMovieYear = null;
    target.mMovieGenre = null;
    target.mMovieDirector = null;
    target.mMovieCast = null;
    target.mMoviePlot = null;
    target.loadingBar = null;

    // Detaching the listener stops later clicks on the button from reaching the activity after
    // unbinding.
    playButtonView.setOnClickListener(null);
    playButtonView = null;
  }
}
