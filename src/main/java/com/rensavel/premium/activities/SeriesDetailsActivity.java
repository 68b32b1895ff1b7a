/*
 * Shows one series. It reads an "id" extra, fetches the series info with Volley, fills the detail
 * views and loads the poster and backdrop with Glide. It then turns the "episodes" object into
 * Season objects, each holding its own Episode list. The first season is preselected. Tapping a
 * season refills the shared currentEpisodes list that the episode adapter displays, and tapping an
 * episode starts VodActivity with that episode's extras.
 */
package com.rensavel.premium.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.rensavel.premium.adapter.EpisodeAdapter;
import com.rensavel.premium.adapter.SeasonAdapter;
import com.rensavel.premium.model.Episode;
import com.rensavel.premium.model.Season;
import com.rensavel.premium.utils.ApiUrls;
import com.rensavel.premium.utils.VolleySingleton;
import com.premiummapps.igspeed.R;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeriesDetailsActivity extends InjectableActivity {

	/**
	 * Scratch list rebuilt for each season while parsing; each Season keeps its own instance.
	 */
	private List<Episode> episodes;
	private ArrayList<Season> seasons;
	private SeasonAdapter seasonAdapter;
	private EpisodeAdapter episodeAdapter;
	/**
	 * The one list the episode adapter displays. It is cleared and refilled rather than replaced,
	 * so the adapter created on the first showEpisodes call keeps showing current data.
	 */
	private List<Episode> currentEpisodes = new ArrayList<>();
	private Season selectedSeason;

	/**
	 * Saved from the response so an episode click can pass the series name and cover to the
	 * player.
	 */
	String coverUrl;
	String seriesName;

	TextView mMovieName;
	ImageView mMovieImage;
	RatingBar mMovieRating;
	ImageView mMovieBackground;
	TextView mMovieYear;
	TextView mMovieGenre;
	TextView mMovieDirector;
	TextView mMovieCast;
	TextView mMoviePlot;
	ConstraintLayout loadingBar;
	ListView episodesListView;
	ListView seasonsListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_series_details);
		AndroidInjection.inject(this);
		// Must follow setContentView so the layout's views exist when the fields are looked up.
		ButterKnife.bind(this);

		loadFromIntent();
	}

	private void loadFromIntent() {
		Bundle bundle = getIntent().getExtras();

		// With no extras or no "id", no request is sent, so nothing here hides the loading overlay
		// or fills the lists.
		if(bundle != null) {
			if(bundle.containsKey("id"))
				fetchSeriesDetails(bundle.getString("id"));
		}
	}

	private void fetchSeriesDetails(String id) {
		String url = ApiUrls.getSeriesInfoUrl(id);

		Log.d("link", url);

		JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url,
				null, response -> {
			if(response != null) {
				// The overlay is hidden before parsing, so it goes away even if the parsing below
				// fails.
				loadingBar.setVisibility(View.GONE);
				try {
					JSONObject info = response.getJSONObject("info");
					seriesName = info.optString("name", "");

					mMovieName.setText(seriesName);

					mMovieCast.setText(info.optString("cast", ""));
					mMovieDirector.setText(info.optString("director", ""));
					mMovieGenre.setText(info.optString("genre", ""));
					mMoviePlot.setText(info.optString("plot", ""));

					String releaseDate = info.optString("releaseDate", "");
					// Only the first four characters, the year, are shown. Values shorter than
					// four leave the year view unchanged.
					if(releaseDate.length() >= 4)
						mMovieYear.setText(releaseDate.substring(0, 4));

					try {
						// A missing rating makes optString return "", so parseFloat throws and the
						// bar falls back to zero stars.
						float rating = Float.parseFloat(info.optString("rating_5based", ""));
						mMovieRating.setRating(rating);
					} catch (Exception e) {
						mMovieRating.setRating(0f);
					}

					coverUrl = info.optString("cover", "");
					// The same center-crop options are applied to both the poster and the
					// backdrop.
					RequestOptions requestOptions = new RequestOptions()
							.centerCrop();

					RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(coverUrl);
					requestBuilder.apply(requestOptions);
					requestBuilder.into(mMovieImage); // mMovieImage is The View

					JSONArray backdropPaths = info.optJSONArray("backdrop_path");
					// Only the first backdrop is used. A missing or empty array leaves the
					// background image unchanged.
					if(backdropPaths != null && backdropPaths.length() > 0) {
						String backdropPath = backdropPaths.getString(0);
						RequestBuilder<Drawable> backdropRequest = Glide
								.with(this).load(backdropPath);
						backdropRequest.apply(requestOptions);
						backdropRequest.into(mMovieBackground);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

				try {
					seasons = new ArrayList<>();
					JSONObject episodesOB = response.getJSONObject("episodes");
					// Each key of "episodes" is a season number mapped to an array of episodes.
					// Seasons are added in the iterator's key order.
					Iterator<String> iterator = episodesOB.keys();
					while (iterator.hasNext()) {
						String seasonNumber = iterator.next();
						episodes = new ArrayList<>();
						JSONArray eps = episodesOB.getJSONArray(seasonNumber);
						Season season = new Season();
						season.setNumber(seasonNumber);
						season.setName("Season " + seasonNumber);
						for(int i = 0; i < eps.length(); i++) {
							JSONObject episode = eps.optJSONObject(i);
							Episode newEpisode = new Episode();
							// Episode numbers come from the array position, starting at 1, not
							// from the response. For example, the third entry gets "3" and the
							// title "<title> 3".
							newEpisode.setNumber(Integer.toString(i + 1));
							newEpisode.setTitle(episode.getString("title") + " " + (i + 1));
							// The link is the id, a dot and the container extension, so id 42 with
							// "mp4" gives "42.mp4".
							newEpisode.setLink(episode.getString("id") + "." + episode.getString("container_extension"));
							episodes.add(newEpisode);
						}
						season.setEpisodes(episodes);
						seasons.add(season);
					}

					showSeasons();
				} catch (Exception e) {
					Log.e("App", "Failure", e);
				}
			}
		}, new SeriesDetailsListener(this));

		// 30-second initial timeout, one retry, backoff multiplier 1. Volley adds timeout ×
		// multiplier before the retry, so the retry waits 60 seconds.
		request.setRetryPolicy(new DefaultRetryPolicy(
				30000,
				1,
				1
		));

		VolleySingleton.getInstance(this).addToRequestQueue(request);
	}

	public void onEpisodeItemClick(AdapterView<?> parent, int position) {
		try {
			// The position indexes the episode adapter, which shows currentEpisodes, so it picks
			// an episode from the selected season.
			Episode item = (Episode) episodeAdapter.getItem(position);
			Intent intent = new Intent(this, VodActivity.class);
			intent.putExtra("name", seriesName + "   " + item.getTitle());
			intent.putExtra("movie", "series");
			intent.putExtra("image", coverUrl);
			intent.putExtra("link", item.getLink());
			startActivity(intent);
		}catch (Exception e) { }
	}

	public void onSeasonItemClick(AdapterView<?> parent, int position){
		try {
			// The position is used directly as an index into seasons, the list the season adapter
			// was built with.
			Season item = seasons.get(position);
			selectedSeason = item;
			currentEpisodes.clear();
			currentEpisodes.addAll(selectedSeason.getEpisodes());
			showEpisodes(currentEpisodes);
		}catch (Exception e) { }
	}

	public void showSeasons(){
		// The adapter is created on the first call; later calls only ask it to refresh.
		if(seasonAdapter != null) {
			seasonAdapter.notifyDataSetChanged();
		} else {
			seasonAdapter = new SeasonAdapter(this, seasons);
			seasonsListView.setAdapter(seasonAdapter);
		}

		//      Pre Load
		selectedSeason = seasons.get(0);
		// Clearing and refilling keeps the same list object that the episode adapter already
		// holds.
		currentEpisodes.clear();
		currentEpisodes.addAll(selectedSeason.getEpisodes());
		showEpisodes(currentEpisodes);
	}

	public void showEpisodes(List<Episode> episodes) {
		if(episodeAdapter == null) {
			episodeAdapter = new EpisodeAdapter(getApplicationContext(), episodes);
			episodesListView.setAdapter(episodeAdapter);
		} else {
			episodeAdapter.notifyDataSetChanged();
		}

		// Clears focus and requests it again, including in touch mode, then selects row 0. This
		// puts D-pad or keyboard navigation on the first episode.
		episodesListView.clearFocus();
		episodesListView.requestFocus();
		episodesListView.requestFocusFromTouch();
		episodesListView.setSelection(0);
	}

}
