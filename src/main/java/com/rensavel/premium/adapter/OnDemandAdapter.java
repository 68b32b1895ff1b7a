/*
 * RecyclerView adapter that shows Channel items as rows with a poster and a title. The list is
 * supplied later through setItems. Each row's holder loads the poster with Glide and takes the
 * title from the channel. Clicks are reported to OnMovieClickListener with the adapter position,
 * and focus changes on rows go to MovieItemFocusListener, which receives both the holder and this
 * adapter.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rensavel.premium.model.Channel;
import com.premiummapps.igspeed.R;

import java.util.List;

/**
 * Adapter over Channel items. It uses the same movie_item layout and view ids as SeriesAdapter,
 * but looks the views up with findViewById.
 */
public class OnDemandAdapter extends RecyclerView.Adapter<OnDemandAdapter.MovieViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private OnMovieClickListener listener;
    /**
     * Null until the first non-null setItems. getItemCount guards against this, but
     * onBindViewHolder and getItem assume a list is present.
     */
    private List<Channel> items = null;

    public interface OnMovieClickListener {
        /**
         * Receives the clicked row view and its adapter position.
         */
        void onItemClick(View view, int i);
    }

    public class MovieViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleView;

        ImageView posterView;

        public MovieViewHolder(View view) {
            super(view);
            this.posterView = view.findViewById(R.id.iv_poster);
            this.titleView = view.findViewById(R.id.movie_name);
            view.setOnClickListener(this);
            // Each holder gets its own focus listener, which holds references to both the holder
            // and the outer adapter.
            view.setOnFocusChangeListener(new MovieItemFocusListener(this, OnDemandAdapter.this));
        }

        @Override
        public void onClick(View v) {
            // With no listener, clicks do nothing.
            if (OnDemandAdapter.this.listener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row is being
                // removed or before a pending data change is laid out, so the listener can receive
                // -1.
                OnDemandAdapter.this.listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public OnDemandAdapter(Context context, OnMovieClickListener listener) {
        // The inflater is created once from the constructor's context and reused for every row in
        // onCreateViewHolder.
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns 0 until a non-null list is set. setItems ignores null, so once a list is set,
        // this never drops back to 0 because of a null list.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(MovieViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so when this runs, items is
        // non-null.
        Channel item = this.items.get(position);
        // Resetting first means a recycled row never keeps the previous channel's poster while the
        // new one loads, or if the request throws.
        holder.posterView.setImageResource(R.drawable.no_image);
        try {
            // Every poster is requested at 300 by 250 pixels and center-cropped, with no_image as
            // both placeholder and error image, all variants cached on disk, and high priority.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .override(300, 250)
                    .placeholder(R.drawable.no_image)
                    .error(R.drawable.no_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);

            RequestBuilder<Drawable> builder = Glide.with(this.context).load(item.getStreamIcon());
            builder.apply(options);
            builder.into(holder.posterView);
        } catch (Exception e){
            // image loading failures keep the placeholder
        }
        // The title is set after the try, so it is filled even when the image request throws.
        holder.titleView.setText(item.getName());
    }

    public void setItems(List<Channel> items) {
        // A null argument keeps the current list, but notifyDataSetChanged() is still called.
        if (items != null) {
            this.items = items;
        }
        notifyDataSetChanged();
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the root's layout params from movie_item are applied.
        return new MovieViewHolder(this.inflater.inflate(R.layout.movie_item, parent, false));
    }

    public Channel getItem(int i) {
        // Throws if no list was ever set or i is out of range.
        return this.items.get(i);
    }
}
