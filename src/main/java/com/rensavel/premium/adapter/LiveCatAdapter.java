/*
 * Lists live categories using the channel row layout, with a two-digit number, the category name
 * and a lock icon. The favourite and logo images are hidden once, when each holder is built.
 * moveUp and moveDown swap a category with its neighbour in place, set both orderId values to
 * their new indices, then redraw.
 */
package com.rensavel.premium.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rensavel.premium.model.LiveCategory;
import com.premiummapps.igspeed.R;

import java.util.List;
import java.util.Locale;

public class LiveCatAdapter extends BaseAdapter {

    private Context context;
    private List<LiveCategory> categories;

    public LiveCatAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns null when no list has been set. Otherwise pos must be a valid index.
     */
    public LiveCategory getCategory(int pos) {
        if (categories == null) return null;
        return categories.get(pos);
    }

    public List<LiveCategory> getCategories() {
        // An empty list is returned as null. A non-empty one is returned by reference, so edits
        // reach the adapter.
        if (categories.isEmpty()) return null;
        return categories;
    }

    public void setCategories(List<LiveCategory> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    /**
     * pos must be below the last index. For example, pos 2 moves to index 3 with orderId 3, and
     * the item from index 3 moves to index 2 with orderId 2.
     */
    public void moveDown(final int pos) {
        LiveCategory category = categories.get(pos);
        LiveCategory tempCategory = categories.get(pos + 1);
        category.setOrderId(pos + 1);
        tempCategory.setOrderId(pos);
        categories.set(pos + 1, category);
        categories.set(pos, tempCategory);
        notifyDataSetChanged();
    }

    /**
     * pos must be at least 1. For example, pos 1 moves to index 0 with orderId 0, and the item
     * from index 0 takes orderId 1.
     */
    public void moveUp(final int pos) {
        LiveCategory category = categories.get(pos);
        LiveCategory tempCategory = categories.get(pos - 1);
        category.setOrderId(pos - 1);
        tempCategory.setOrderId(pos);
        categories.set(pos - 1, category);
        categories.set(pos, tempCategory);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public Object getItem(int pos) {
        return categories.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return 0;
    }

    @Override
    public View getView(int pos, View v, ViewGroup vg) {
        ViewHolder holder = null;

        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.channel_list_item, vg, false);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        final LiveCategory category = categories.get(pos);
        // For example, pos 0 gives "01" and pos 99 gives "100".
        final String channelNum = String.format(Locale.ENGLISH,"%02d", pos + 1);
        holder.channelNumber.setText(channelNum);
        holder.channelName.setText(category.getCategoryName());
        // Set in both branches because recycled rows keep the previous visibility.
        if (category.isLocked()) {
            holder.channelLock.setVisibility(View.VISIBLE);
        } else {
            holder.channelLock.setVisibility(View.GONE);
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
            // These two views never change per category, so hiding them once per holder also
            // covers its recycled rows.
            channelFav.setVisibility(View.GONE);
            channelImage.setVisibility(View.GONE);
        }
    }
}
