/*
 * Catch-up screen that shows the TV archive in a horizontal three-span grid. onCreate injects the
 * factory, and onViewCreated gets LiveStreamViewModel, builds the grid and starts observing the
 * archive. A tap opens VodActivity with the item's name, icon and a timeshift link for its stream.
 */
package com.rensavel.premium.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavel.premium.activities.VodActivity;
import com.rensavel.premium.adapter.OnDemandAdapter;
import com.rensavel.premium.database.live.LiveStreamViewModel;
import com.rensavel.premium.factory.ViewModelFactory;
import com.rensavel.premium.utils.ApiUrls;
import com.rensavel.premium.utils.GridLayoutManager;
import com.premiummapps.igspeed.R;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public class OnDemandFragment extends BaseBindingFragment
        implements OnDemandAdapter.OnMovieClickListener {

    private LiveStreamViewModel viewModel;
    RecyclerView mRecyclerView;
    @Inject
    ViewModelFactory viewModelFactory;
    OnDemandAdapter onDemandAdapter;

    /**
     * 72,000,000 ms is 20 × 3,600,000; the start is formatted as year-month-day, a colon, then
     * hour and minute joined by a dash, and ApiUrls builds the URL from the stream id, that start
     * and the fixed 1200 argument.
     */
    private String buildLink(String streamId) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+01:00"));
        Long tsLong = calendar.getTime().getTime();
        // start 20 hours before now
        String startDate = DateFormat.format("yyyy-MM-dd:kk-mm", new Date(tsLong - 72000000L)).toString();
        return ApiUrls.buildTimeshiftUrl(streamId, startDate, "1200");
    }

    private void observeVod() {
        // The archive is requested first, then the fragment observes it as lifecycle owner through
        // OnDemandItemsObserver.
        viewModel.loadTvArchive();
        viewModel.getTvArchive().observe(this, new OnDemandItemsObserver(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveStreamViewModel.class);
        setupRecyclerView();
        observeVod();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), VodActivity.class);
        // The movie extra is the fixed marker onDemand; name, image and link come from the tapped
        // archive item.
        intent.putExtra("movie", "onDemand");
        intent.putExtra("name", onDemandAdapter.getItem(position).getName());
        intent.putExtra("image", onDemandAdapter.getItem(position).getStreamIcon());
        // The link is built at tap time, so its 20-hour offset is measured from the moment of the
        // tap.
        intent.putExtra("link", buildLink(String.valueOf(onDemandAdapter.getItem(position).getStreamId())));
        startActivity(intent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ondemand;
    }

    public void setupRecyclerView() {
        onDemandAdapter = new OnDemandAdapter(getActivity(), this);
        // Three spans laid out horizontally, so items fill columns of three and the list scrolls
        // sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(onDemandAdapter);
        mRecyclerView.setHasFixedSize(true);
    }
}
