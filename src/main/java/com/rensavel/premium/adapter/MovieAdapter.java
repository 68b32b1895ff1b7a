/*
 * RecyclerView adapter for movies. Each item shows the movie name and a poster loaded by Glide.
 * Clicks on an item are forwarded with its adapter position to the ItemClickListener given at
 * construction. Focus changes go to a MovieFocusListener built with the holder and the adapter.
 */
package com.rensavel.premium.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.rensavel.premium.model.Movie;
import com.premiummapps.igspeed.R;

import java.util.List;

public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MovieViewHolder> {

    public interface ItemClickListener {
        void onMovieItemClick(View v, int pos);
    }

    private Context context;
    private ItemClickListener listener;
    private List<Movie> movies;

    /**
     * movies stays null until setMovies is called, so getItemCount returns 0 until then. The
     * listener may be null, in which case clicks are dropped.
     */
    public MovieAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup viewgroup, int viewType) {
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.movie_item, viewgroup, false);
        return new MovieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MovieViewHolder holder, int pos) {
        // RecyclerView only asks for positions below getItemCount, so a set list is present here.
        Movie movie = movies.get(pos);
        holder.movieTitle.setText(movie.getName());

        String movieUrl = movie.getStreamIcon();
        // The poster is requested at 300 by 250 pixels whatever the view size. no_image is passed
        // to both placeholder and error.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(300, 250)
                .placeholder(R.drawable.no_image)
                .error(R.drawable.no_image);

        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(movieUrl);
        requestBuilder.apply(options);
        requestBuilder.into(holder.movieImageView);
    }

    /**
     * Returns the list entry directly. pos must be a valid index into a list already set.
     */
    public Movie getMovie(int pos) {
        return movies.get(pos);
    }

    /**
     * A null argument keeps the old list but still triggers a full redraw.
     */
    public void setMovies(List<Movie> movies) {
        if (movies != null) {
            this.movies = movies;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return movies == null ? 0 : movies.size();
    }

    class MovieViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView movieTitle;
        ImageView movieImageView;

        public MovieViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole item view is the click target.
            itemView.setOnClickListener(this);
            itemView.setOnFocusChangeListener(new MovieFocusListener(this, MovieAdapter.this));
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being
                // removed or a layout is pending, and the listener receives that value as is.
                listener.onMovieItemClick(v, getAdapterPosition());
            }
        }
    }
}
