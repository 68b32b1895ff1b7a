/*
 * Binds and unbinds the two views of a SeriesAdapter row holder. The constructor looks up the
 * title and poster views by id in the row's view and stores them on the holder, and unbind clears
 * them again. Each binding can be unbound only once.
 */
package com.rensavel.premium.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.premiummapps.igspeed.R;

public class SeriesAdapter$SeriesViewHolder_ViewBinding implements Unbinder {

    private SeriesAdapter.SeriesViewHolder target;

    public SeriesAdapter$SeriesViewHolder_ViewBinding(SeriesAdapter.SeriesViewHolder seriesViewHolder, View view) {
        this.target = seriesViewHolder;
        seriesViewHolder.movieTitle = Utils.findRequiredViewAsType(view, R.id.movie_name, "field 'movieTitle'", TextView.class);
        seriesViewHolder.movieImageView = Utils.findRequiredViewAsType(view, R.id.iv_poster, "field 'movieImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        SeriesAdapter.SeriesViewHolder seriesViewHolder = this.target;
        if (seriesViewHolder != null) {
            this.target = null;
            seriesViewHolder.movieTitle = null;
            seriesViewHolder.movieImageView = null;
            return;
        }
        // A second unbind ends here, because the first one set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
