/*
 * ButterKnife binding for MovieAdapter.MovieViewHolder. The constructor fills the title text view
 * and the poster image from movie_name and iv_poster, and unbind clears both.
 */
package com.rensavel.premium.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.premiummapps.igspeed.R;

public class MovieAdapter$MovieViewHolder_ViewBinding implements Unbinder {
  private MovieAdapter.MovieViewHolder holder;

  public MovieAdapter$MovieViewHolder_ViewBinding(MovieAdapter.MovieViewHolder holder,
      View source) {
    this.holder = holder;

    // Throws when either id is missing or has another view type, naming the field in the message.
    holder.movieTitle = Utils.findRequiredViewAsType(source, R.id.movie_name, "field 'movieTitle'", TextView.class);
    holder.movieImageView = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'movieImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MovieAdapter.MovieViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Calling unbind twice throws, because the holder reference is already cleared.
    this.holder = null;

    holder.movieTitle = null;
    holder.movieImageView = null;
  }
}
