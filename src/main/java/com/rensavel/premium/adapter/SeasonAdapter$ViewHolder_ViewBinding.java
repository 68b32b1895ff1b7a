package com.rensavel.premium.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.premiummapps.igspeed.R;

/**
 * Binds the two text views of the season row. Each id is required, so a layout lacking either one
 * fails at creation.
 */
public class SeasonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SeasonAdapter.ViewHolder holder;

  public SeasonAdapter$ViewHolder_ViewBinding(SeasonAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.episodeNum = Utils.findRequiredViewAsType(source, R.id.group_num, "field 'episodeNum'", TextView.class);
    holder.episodeName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'episodeName'", TextView.class);
  }

  @Override
  public void unbind() {
    SeasonAdapter.ViewHolder holder = this.holder;
    // The reference is cleared below, so a second unbind throws here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.episodeNum = null;
    holder.episodeName = null;
  }
}
