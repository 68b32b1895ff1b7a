/*
 * Retrofit callback for an account request. When the body reports auth "1", it maps the user's
 * status text to a code: an active account stores the server message in shared preferences and
 * then shows it, while expired, disabled or banned accounts open the splash screen. Any other auth
 * value also opens the splash screen, and network failures are only logged.
 */
package com.rensavel.premium.activities;

import android.util.Log;

import com.rensavel.premium.response.LoginResponse;
import com.rensavel.premium.utils.ApiCredentials;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AccountCallback implements Callback<LoginResponse> {
	final MainActivity activity;

	AccountCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Call<LoginResponse> call, Throwable t) {
		Log.e("error", String.valueOf(t.getLocalizedMessage()));
	}

	@Override
	public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
		// Retrofit leaves the body null for non-2xx responses, so an error response does nothing
		// on screen.
		if(response.body() != null) {
			if (response.body().getUserInfo().getAuth().equals("1")) {
				String userStatus = response.body().getUserInfo().getStatus();

				int status;

				switch (userStatus) {
					case "Active":
						status = 0;
						break;
					case "Expired":
						status = 1;
						break;
					case "Disabled":
						status = 2;
						break;
					case "Banned":
						status = 3;
						break;
					default:
						// Any other text, including a different spelling or case such as "active",
						// gets -1, which no case below handles, so the callback ends without a
						// visible change.
						status = -1;
						break;
				}

				switch (status) {
					case 0:
						ApiCredentials.editor.putString("message", response.body().getUserInfo().getMessage());
						// commit() writes synchronously, so the message is already stored when
						// showMessage runs.
						ApiCredentials.editor.commit();
						activity.showMessage();
						break;
					case 1:
					case 2:
					case 3:
						activity.openSplash();
						break;
				}
			} else {
				activity.openSplash();
			}
		}
	}
}
