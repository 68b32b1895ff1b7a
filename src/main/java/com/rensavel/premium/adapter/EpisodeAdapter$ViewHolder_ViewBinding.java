/*
 * ButterKnife binding for EpisodeAdapter.ViewHolder. The constructor fills the holder's two text
 * fields from a row's group_num and group_name views, and unbind sets them back to null.
 */
package com.rensavel.premium.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.premiummapps.igspeed.R;

public class EpisodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EpisodeAdapter.ViewHolder holder;

  public EpisodeAdapter$ViewHolder_ViewBinding(EpisodeAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Throws when the id is missing from the row or the view is not a TextView; the quoted field
    // name goes into the error message.
    holder.episodeNum = Utils.findRequiredViewAsType(source, R.id.group_num, "field 'episodeNum'", TextView.class);
    holder.episodeName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'episodeName'", TextView.class);
  }

  @Override
  public void unbind() {
    EpisodeAdapter.ViewHolder holder = this.holder;
    // A second unbind throws, because the first call clears the holder reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.episodeNum = null;
    holder.episodeName = null;
  }
}
