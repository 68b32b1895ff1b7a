/*
 * Shows Season items in a BaseAdapter, each row giving the season number and name. getView reuses
 * a recycled row when it carries a ViewHolder tag and inflates a new row otherwise. The holder is
 * filled by ButterKnife through the generated binding class.
 */
package com.rensavel.premium.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rensavel.premium.model.Season;
import com.premiummapps.igspeed.R;

import java.util.List;

/**
 * List adapter for seasons using the live_group_item row. The list is kept by reference.
 */
public class SeasonAdapter extends BaseAdapter {

    private List<Season> seasons;
    private LayoutInflater inflater;

    public SeasonAdapter(Context context, List<Season> seasons) {
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null list is accepted and gives a count of zero.
        this.seasons = seasons;
    }

    @Override
    public int getCount() {
        return (seasons != null) ? seasons.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the list entry directly; position must be a valid index.
        return seasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SeasonAdapter.ViewHolder holder;
        // A recycled view without a holder tag is inflated again rather than cast.
        if (convertView == null || convertView.getTag() == null) {
            // Inflating with a null parent means the row root's layout_ attributes are not applied
            // against the list.
            convertView = inflater.inflate(R.layout.live_group_item, null);
            holder = new SeasonAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SeasonAdapter.ViewHolder) convertView.getTag();
        }

        // getItem returns Object, so the cast relies on the list holding only Season items.
        Season season = (Season) getItem(position);
        holder.seasonName.setText(season.getName());
        holder.seasonNum.setText(season.getNumber());

        return convertView;
    }

    class ViewHolder {
        TextView seasonNum;
        TextView seasonName;


        public ViewHolder(View view) {
            // Fills seasonNum and seasonName through the generated binding, which throws if either
            // view is missing from the row.
            ButterKnife.bind(this, view);
        }
    }
}
