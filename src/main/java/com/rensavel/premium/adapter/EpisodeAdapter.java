/*
 * Shows Episode items in a BaseAdapter, one live_group_item row per episode with its number and
 * title. getView reuses a recycled row when it carries a ViewHolder tag and otherwise inflates a
 * new one. The holder's fields are filled by ButterKnife through the generated binding class.
 */
package com.rensavel.premium.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rensavel.premium.model.Episode;
import com.premiummapps.igspeed.R;

import java.util.List;

public class EpisodeAdapter extends BaseAdapter {

    private List<Episode> episodes;
    private LayoutInflater inflater;

    public EpisodeAdapter(Context context, List<Episode> episodes) {
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The list is kept by reference, not copied; a null list gives a count of zero.
        this.episodes = episodes;
    }

    @Override
    public int getCount() {
        return (episodes != null) ? episodes.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return episodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        EpisodeAdapter.ViewHolder holder;
        // A recycled view without a holder tag is replaced rather than cast.
        if (convertView == null || convertView.getTag() == null) {
            // Inflating with a null parent means the row root's layout_ attributes are not applied
            // against the list.
            convertView = inflater.inflate(R.layout.live_group_item, null);
            holder = new EpisodeAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (EpisodeAdapter.ViewHolder) convertView.getTag();
        }

        Episode episode = (Episode) getItem(position);
        holder.episodeName.setText(episode.getTitle());
        holder.episodeNum.setText(episode.getNumber());

        return convertView;
    }

    class ViewHolder {
        TextView episodeNum;
        TextView episodeName;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
