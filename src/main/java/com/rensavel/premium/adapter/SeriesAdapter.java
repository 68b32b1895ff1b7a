/*
 * Shows a list of Series as poster-and-title rows in a RecyclerView. setItems replaces the list
 * and redraws it. onCreateViewHolder inflates movie_item rows, and each row's holder binds its
 * views through ButterKnife and attaches click and focus listeners. onBindViewHolder fills each
 * row and loads the cover through Glide. Clicks reach the listener with the holder's adapter
 * position, which the caller can map back to a Series with getItem.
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
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

import com.rensavel.premium.model.Series;
import com.premiummapps.igspeed.R;

import java.util.List;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.SeriesViewHolder> {
    private Context context;
    private OnSeriesClickListener listener;
    private List<Series> items;

    public interface OnSeriesClickListener {
        void onItemClick(View view, int i);
    }

    public SeriesAdapter(Context context, OnSeriesClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Reports 0 until setItems gives a non-null list. onBindViewHolder and getItem index the list directly
        // and throw if it is still null.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(SeriesViewHolder holder, int position) {
        // position comes from the RecyclerView and is below getItemCount, so it is in range for
        // the current list.
        Series series = this.items.get(position);
        holder.movieTitle.setText(series.getName());
        holder.movieTitle.setVisibility(View.VISIBLE);
        String posterUrl = series.getCover();

        // Both drawable arguments here are no_image. These are the same options OnDemandAdapter
        // builds, minus its last two calls.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(300, 250)
                .placeholder(R.drawable.no_image)
                .error(R.drawable.no_image);
        // Posters load with the adapter's own context, not the parent's. With the options above,
        // each image is center-cropped to a 300 by 250 target.
        RequestBuilder<Drawable> builder = Glide.with(this.context).load(posterUrl);
        builder.apply(options);
        builder.into(holder.movieImageView);
    }

    /**
     * Stores the list as given, null included; after a null list, getItemCount() reports 0 again.
     */
    public void setItems(List<Series> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_item, parent, false);
        return new SeriesViewHolder(itemView);
    }

    /**
     * Throws if no list was set or i is out of range, for example the NO_POSITION value -1 that
     * getAdapterPosition can return.
     */
    public Series getItem(int i) {
        return this.items.get(i);
    }

    class SeriesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView movieTitle;

        ImageView movieImageView;

        public SeriesViewHolder(View view) {
            super(view);
            // bind fills movieTitle and movieImageView here, before onBindViewHolder reads them.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            view.setOnFocusChangeListener(new SeriesFocusListener(this, SeriesAdapter.this));
        }

        @Override
        public void onClick(View v) {
            // With a null listener, clicks are ignored.
            if (SeriesAdapter.this.listener != null) {
                SeriesAdapter.this.listener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
