/*
 * Feeds channel rows to a list. Each Channel shows a three-digit position number, its name, a logo
 * loaded by Glide, and favourite and lock icons toggled from its flags. setChannels swaps in a new
 * list and triggers a redraw. getView reads channels through getChannel and reuses rows through
 * the ViewHolder tag.
 */
package com.rensavel.premium.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.rensavel.premium.model.Channel;
import com.premiummapps.igspeed.R;

import java.util.List;
import java.util.Locale;

public class LiveAdapter extends BaseAdapter {

    private Context context;
    private List<Channel> channels;

    /**
     * channels stays null until setChannels is called, so getCount returns 0 until then.
     */
    public LiveAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns null for a null or empty list. Otherwise pos must be a valid index.
     */
    public Channel getChannel(int pos) {
        if (channels == null || channels.isEmpty()) return null;
        return channels.get(pos);
    }

    /**
     * A null argument is ignored, leaving the previous list and the display unchanged.
     */
    public void setChannels(List<Channel> channels) {
        if (channels != null) {
            this.channels = channels;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return channels == null ? 0 : channels.size();
    }

    @Override
    public Object getItem(int pos) {
        return channels.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return 0;
    }

    @Override
    public View getView(int pos, View v, final ViewGroup vg) {
        final Channel channel = getChannel(pos);
        ViewHolder holder = null;

        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.channel_list_item, vg, false);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        // Both icons are set in both branches because a recycled row still shows the previous
        // channel's state.
        if (channel.isFavorite()) {
            holder.channelFav.setVisibility(View.VISIBLE);
        } else {
            holder.channelFav.setVisibility(View.GONE);
        }

        if (channel.isLocked()) {
            holder.channelLock.setVisibility(View.VISIBLE);
        } else {
            holder.channelLock.setVisibility(View.GONE);
        }

        // The number comes from the list position, not from the channel. For example, pos 4 gives
        // "005" and pos 999 gives "1000". Locale.ENGLISH keeps the digits ASCII.
        final String channelNum = String.format(Locale.ENGLISH,"%03d", pos + 1);
        holder.channelNumber.setText(channelNum);
        holder.channelName.setText(channel.getName());

        try {
            // app_logo shows while loading and on error. DiskCacheStrategy.ALL caches both the
            // source and the transformed image.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.app_logo)
                    .error(R.drawable.app_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH);

            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(channel.getStreamIcon());
            requestBuilder.apply(options);
            // into() replaces any earlier request on this recycled ImageView.
            requestBuilder.into(holder.channelImage);
        } catch (Exception e) {
            // a failed logo load leaves the row without an image
        }

        return v;
    }

    public class ViewHolder {
        TextView channelNumber;
        TextView channelName;
        ImageView channelImage;
        ImageView channelFav;
        ImageView channelLock;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
