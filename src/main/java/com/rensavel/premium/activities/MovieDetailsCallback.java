/*
 * Handles the movie info request for the details screen. A response with a body goes to
 * showDetails, while a missing body or a failed call shows the same short toast from the
 * failed_movie_info string resource.
 */
package com.rensavel.premium.activities;

import android.widget.Toast;

import com.rensavel.premium.response.VodInfoResponse;
import com.premiummapps.igspeed.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MovieDetailsCallback implements Callback<VodInfoResponse> {

    final MovieDetailsActivity activity;

    MovieDetailsCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<VodInfoResponse> call, Response<VodInfoResponse> response) {
        // Retrofit gives no parsed body for an HTTP error response, so such a response lands in
        // the toast branch rather than in onFailure.
        if (response.body() != null) {
            activity.showDetails(response.body());
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.failed_movie_info), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<VodInfoResponse> call, Throwable t) {
        Toast.makeText(activity, activity.getResources().getString(R.string.failed_movie_info), Toast.LENGTH_SHORT).show();
    }
}
