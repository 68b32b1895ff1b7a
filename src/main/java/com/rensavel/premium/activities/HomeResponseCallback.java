/*
 * Retrofit callback that hands a VOD info response to the activity's applyBackdrop. Failures and
 * empty bodies are ignored, so the screen keeps whatever backdrop it already shows.
 */
package com.rensavel.premium.activities;

import com.rensavel.premium.response.VodInfoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class HomeResponseCallback implements Callback<VodInfoResponse> {
	final MainActivity activity;

	HomeResponseCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Call<VodInfoResponse> call, Throwable t) {

	}

	@Override
	public void onResponse(Call<VodInfoResponse> call, Response<VodInfoResponse> response) {
		if (response.body() != null) {
			activity.applyBackdrop(response.body());
		}
	}
}
