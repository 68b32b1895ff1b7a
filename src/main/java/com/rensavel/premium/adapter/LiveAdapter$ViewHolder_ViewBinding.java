/*
 * ButterKnife binding for LiveAdapter.ViewHolder. It looks up five views in a row: the number and
 * name text views and the logo, favourite and lock images. The constructor assigns them to the
 * holder, and unbind sets all five back to null.
 */
package com.rensavel.premium.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.premiummapps.igspeed.R;

public class LiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveAdapter.ViewHolder holder;

  public LiveAdapter$ViewHolder_ViewBinding(LiveAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws when its id is missing or the view has another type, naming the field in
    // the message.
    holder.channelNumber = Utils.findRequiredViewAsType(source, R.id.tv_channel_number, "field 'channelNumber'", TextView.class);
    holder.channelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'channelName'", TextView.class);
    holder.channelImage = Utils.findRequiredViewAsType(source, R.id.iv_channel_image, "field 'channelImage'", ImageView.class);
    holder.channelFav = Utils.findRequiredViewAsType(source, R.id.iv_channel_fav, "field 'channelFav'", ImageView.class);
    holder.channelLock = Utils.findRequiredViewAsType(source, R.id.iv_channel_lock, "field 'channelLock'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveAdapter.ViewHolder holder = this.holder;
    // Calling unbind twice throws, because the first call clears the holder reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.channelNumber = null;
    holder.channelName = null;
    holder.channelImage = null;
    holder.channelFav = null;
    holder.channelLock = null;
  }
}
