/*
 * Forwards a long press on a channel list item to `LiveActivity.onLongChannelItemClick`. Its
 * boolean result decides whether the press counts as consumed.
 */
package com.rensavel.premium.activities;

import android.view.View;
import android.widget.AdapterView;

class ChannelItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    ChannelItemLongClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> av, View view, int pos, long id) {
        return activity.onLongChannelItemClick(av, pos);
    }
}
