/*
 * ButterKnife binding for SeasonAdapter.ViewHolder. The constructor assigns the season number and
 * name text views from the row's group_num and group_name ids, and unbind nulls them.
 */
package com.rensavel.premium.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.premiummapps.igspeed.R;

public class SeasonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SeasonAdapter.ViewHolder holder;

  public SeasonAdapter$ViewHolder_ViewBinding(SeasonAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Throws when the id is missing or the view is not a TextView, naming the field in the
    // message.
    holder.seasonNum = Utils.findRequiredViewAsType(source, R.id.group_num, "field 'seasonNum'", TextView.class);
    holder.seasonName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'seasonName'", TextView.class);
  }

  @Override
  public void unbind() {
    SeasonAdapter.ViewHolder holder = this.holder;
    // Calling unbind twice throws, because the first call clears the holder reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.seasonNum = null;
    holder.seasonName = null;
  }
}
