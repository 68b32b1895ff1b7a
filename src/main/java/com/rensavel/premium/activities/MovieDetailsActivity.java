/*
 * Shows one movie's details. onCreate reads the "id" extra and requests VOD info through the API
 * service with MovieDetailsCallback. showDetails fills the text, images and rating from a
 * VodInfoResponse and records the name, poster URL and stream file name. playStream later forwards
 * those three values to VodActivity.
 */
package com.rensavel.premium.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

import com.rensavel.premium.api.ApiService;
import com.rensavel.premium.api.RetrofitClient;
import com.rensavel.premium.response.VodInfoResponse;
import com.rensavel.premium.utils.ApiUrls;
import com.premiummapps.igspeed.R;

import dagger.android.AndroidInjection;

public class MovieDetailsActivity extends InjectableActivity {
    ConstraintLayout loadingBar;
    TextView mMovieName;
    TextView mMovieGenre;
    TextView mMovieAge;
    TextView mMovieYear;
    RatingBar mMovieRating;
    TextView mMovieCast;
    TextView mMoviePlot;
    TextView mMovieDirector;
    ImageView mMovieImage;
    ImageView mMovieBackground;
    String movieName;
    String imageUrl;
    String streamUrl;

    /**
     * Hides the loading overlay before filling the fields. It expects both getMovieData() and
     * getInfo() to be non-null, and the text fields take their values as given.
     */
    void showDetails(VodInfoResponse vodInfo) {
        loadingBar.setVisibility(View.GONE);
        movieName = vodInfo.getMovieData().getName();
        mMovieName.setText(movieName);
        mMovieAge.setText(vodInfo.getInfo().getAge());
        mMovieCast.setText(vodInfo.getInfo().getCast());
        mMovieDirector.setText(vodInfo.getInfo().getDirector());
        mMovieGenre.setText(vodInfo.getInfo().getGenre());
        mMoviePlot.setText(vodInfo.getInfo().getPlot());
        String releaseDate = vodInfo.getInfo().getReleaseDate();
        // Keeps the first four characters. For example, "2019-05-01" shows 2019; shorter values leave it blank.
        if (releaseDate != null && releaseDate.length() >= 4) {
            mMovieYear.setText(releaseDate.substring(0, 4));
        }

        imageUrl = vodInfo.getInfo().getMovieImage();
        // The stream path is the stream id plus the container extension; for example, 123 and
        // "mkv" give "123.mkv".
        streamUrl = vodInfo.getMovieData().getStreamId() + "." + vodInfo.getMovieData().getContainerExtension();

        RequestOptions options = new RequestOptions().centerCrop();

        RequestBuilder<Drawable> request = Glide.with(MovieDetailsActivity.this).load(imageUrl);
        request.apply(options);
        request.into(mMovieImage);

        // Only the first backdrop is loaded. A null or empty list leaves mMovieBackground as the
        // layout set it.
        if (vodInfo.getInfo().getBackdropPath() != null && vodInfo.getInfo().getBackdropPath().size() > 0) {
            String backdrop = vodInfo.getInfo().getBackdropPath().get(0);
            RequestBuilder<Drawable> request2 = Glide.with(MovieDetailsActivity.this).load(backdrop);
            request2.apply(options);
            request2.into(mMovieBackground);
        }

        try {
            // Ratings are halved to fit the bar, so "8.4" becomes 4.2. A null or non-numeric value
            // throws, and the catch sets 0.
            float rating = Float.parseFloat(vodInfo.getInfo().getRating());
            mMovieRating.setRating(rating / 2);
        } catch (Exception e) {
            mMovieRating.setRating(0);
        }

    }

    private void requestDetails(String id) {
        apiService.fetchVodInfo(ApiUrls.getVodInfoParams(id)).enqueue(new MovieDetailsCallback(this));
    }

    private void loadIntentId() {
        Bundle extras = getIntent().getExtras();
        // Without extras or without an "id" key, nothing is requested.
        if (extras != null) {
            if (extras.containsKey("id")) {
                requestDetails(extras.getString("id"));
            }
        }
    }

    private ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_details);
        // apiService must exist before loadIntentId issues the request, so it is created first.
        AndroidInjection.inject(this);
        ButterKnife.bind(this);
        apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        loadIntentId();

    }

    /**
     * movieName, imageUrl and streamUrl stay null until showDetails has run, so a call before then
     * passes null extras. The "movie" extra is always the constant "movie".
     */
    public void playStream() {
        Intent intent = new Intent(this, VodActivity.class);
        intent.putExtra("movie", "movie");
        intent.putExtra("name", movieName);
        intent.putExtra("image", imageUrl);
        intent.putExtra("link", streamUrl);
        startActivity(intent);
    }
}
