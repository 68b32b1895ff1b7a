/*
 * Fills the live activity's EPG start, end, title and description views from the first listing of
 * an EPG response. Times are shown as hours and minutes through SplashScreen.convertTimestamp. A
 * failed call or a missing body leaves the views as they were.
 */
package com.rensavel.premium.activities;

import android.util.Base64;

import com.rensavel.premium.response.EpgListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EpgCallback implements Callback<EpgListResponse> {

    final LiveActivity activity;

    EpgCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<EpgListResponse> call, Response<EpgListResponse> response) {
        if (response.body() != null) {
            // An empty listing skips all four updates rather than clearing stale text.
            if (response.body().getEpgListings().size() > 0) {

                activity.epgStart.setText(SplashScreen.convertTimestamp(response.body().getEpgListings().get(0).getStartTimestamp(), "HH:mm"));
                activity.epgEnd.setText(SplashScreen.convertTimestamp(response.body().getEpgListings().get(0).getStopTimestamp(), "HH:mm"));

                // Title and description arrive Base64-encoded
                byte[] titleBytes = Base64.decode(response.body().getEpgListings().get(0).getTitle(), Base64.DEFAULT);
                String title = new String(titleBytes);
                activity.epgTitle.setText(title);

                byte[] descriptionBytes = Base64.decode(response.body().getEpgListings().get(0).getDescription(), Base64.DEFAULT);
                String description = new String(descriptionBytes);
                activity.epgDescription.setText(description);
            }
        }
    }

    @Override
    public void onFailure(Call<EpgListResponse> call, Throwable t) {

    }
}
