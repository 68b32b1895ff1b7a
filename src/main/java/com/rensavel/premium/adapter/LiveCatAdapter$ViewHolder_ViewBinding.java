/*
 * ButterKnife binding for LiveCatAdapter.ViewHolder. It assigns the holder's number and name text
 * views and its lock, logo and favourite images from a row, and unbind sets all five back to null.
 */
package com.rensavel.premium.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.premiummapps.igspeed.R;

public class LiveCatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveCatAdapter.ViewHolder holder;

  public LiveCatAdapter$ViewHolder_ViewBinding(LiveCatAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws when its id is missing or the view has another type, naming the field in
    // the message.
    holder.channelNumber = Utils.findRequiredViewAsType(source, R.id.tv_channel_number, "field 'channelNumber'", TextView.class);
    holder.channelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'channelName'", TextView.class);
    holder.channelLock = Utils.findRequiredViewAsType(source, R.id.iv_channel_lock, "field 'channelLock'", ImageView.class);
    holder.channelImage = Utils.findRequiredViewAsType(source, R.id.iv_channel_image, "field 'channelImage'", ImageView.class);
    holder.channelFav = Utils.findRequiredViewAsType(source, R.id.iv_channel_fav, "field 'channelFav'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveCatAdapter.ViewHolder holder = this.holder;
    // Calling unbind twice throws, because the first call clears the holder reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.channelNumber = null;
    holder.channelName = null;
    holder.channelLock = null;
    holder.channelImage = null;
    holder.channelFav = null;
  }
}
