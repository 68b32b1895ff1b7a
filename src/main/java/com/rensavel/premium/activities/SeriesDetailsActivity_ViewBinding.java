/*
 * Butter Knife view binding for the series details screen. The constructor assigns the detail
 * views and the two list views to the activity's fields and attaches an item click listener to
 * each list. The lookup messages name onEpisodeItemClick and onSeasonItemClick as their targets.
 * unbind nulls every field and detaches both listeners. A second unbind throws
 * IllegalStateException.
 */
package com.rensavel.premium.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.premiummapps.igspeed.R;

public class SeriesDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it, and a cleared value marks the binding as already
   * released.
   */
  private SeriesDetailsActivity target;

  /**
   * Kept so unbind can detach the season list's item listener without going through the cleared
   * activity field.
   */
  private View seasonsView;

  /**
   * Kept for the same reason for the episode list.
   */
  private View episodesView;

  public SeriesDetailsActivity_ViewBinding(final SeriesDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or has the wrong view type. The
    // quoted text names the field in the error.
    target.mMovieName = Utils.findRequiredViewAsType(source, R.id.md_movie_name, "field 'mMovieName'", TextView.class);
    target.mMovieImage = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mMovieImage'", ImageView.class);
    target.mMovieRating = Utils.findRequiredViewAsType(source, R.id.md_movie_rating, "field 'mMovieRating'", RatingBar.class);
    target.mMovieBackground = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'mMovieBackground'", ImageView.class);
    target.mMovieYear = Utils.findRequiredViewAsType(source, R.id.md_movie_year, "field 'mMovieYear'", TextView.class);
    target.mMovieGenre = Utils.findRequiredViewAsType(source, R.id.md_movie_genre, "field 'mMovieGenre'", TextView.class);
    target.mMovieDirector = Utils.findRequiredViewAsType(source, R.id.md_movie_director, "field 'mMovieDirector'", TextView.class);
    target.mMovieCast = Utils.findRequiredViewAsType(source, R.id.md_movie_cast, "field 'mMovieCast'", TextView.class);
    target.mMoviePlot = Utils.findRequiredViewAsType(source, R.id.md_movie_plot, "field 'mMoviePlot'", TextView.class);
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'loadingBar'", ConstraintLayout.class);
    // The view is found once and used twice: as the activity's field and as the holder of the item
    // click listener.
    view = Utils.findRequiredView(source, R.id.episodes_list, "field 'episodesListView' and method 'onEpisodeItemClick'");
    // castView throws if the found view is not a ListView, so a layout change to another widget
    // type fails here at bind time.
    target.episodesListView = Utils.castView(view, R.id.episodes_list, "field 'episodesListView'", ListView.class);
    episodesView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new EpisodeItemClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.seasons_list, "field 'seasonsListView' and method 'onSeasonItemClick'");
    target.seasonsListView = Utils.castView(view, R.id.seasons_list, "field 'seasonsListView'", ListView.class);
    // Same pattern as the episode list, this time for the seasons list and its listener.
    seasonsView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new SeasonItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    SeriesDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a partly failed unbind cannot run again.
    this.target = null;

    // Nulling the fields makes the activity drop its references to these views.
    target.mMovieName = null;
    target.mMovieImage = null;
    target.mMovieRating = null;
    target.mMovieBackground = null;
    target.mMovieYear = null;
    target.mMovieGenre = null;
    target.mMovieDirector = null;
    target.mMovieCast = null;
    target.mMoviePlot = null;
    target.loadingBar = null;
    target.episodesListView = null;
    target.seasonsListView = null;

    ((AdapterView<?>) episodesView).setOnItemClickListener(null);
    // The listener is removed before the reference is dropped, so later item clicks no longer
    // reach the activity.
    episodesView = null;
    ((AdapterView<?>) seasonsView).setOnItemClickListener(null);
    seasonsView = null;
  }
}
