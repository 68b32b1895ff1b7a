/*
 * Handles the reply to an activation request made through Retrofit and decides from the returned
 * user info whether to store the account or to put the activation form back. A network failure, a
 * missing body, an auth value other than "1" and any status other than "Active" all end at
 * showActivationForm on the SplashScreen. Only an active account reaches the preference writes,
 * the commit and then loadAllStreams, in that order. The account values go into the editor shared
 * through ApiCredentials.
 */
package com.rensavel.premium.activities;

import android.content.res.Resources;
import android.util.Log;
import android.widget.TextView;

import com.rensavel.premium.response.LoginResponse;
import com.rensavel.premium.utils.ApiCredentials;
import com.premiummapps.igspeed.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ActivationCallback implements Callback<LoginResponse> {
    /**
     * The screen whose message view, toast, form and stream loading the callback drives. Retrofit
     * on Android runs these callbacks on the main thread by default, where those views can be
     * updated.
     */
    final SplashScreen splashScreen;

    ActivationCallback(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        // The failure is logged (String.valueOf keeps a null message from throwing) and the form
        // comes back so the user can try again.
        Log.e("error", String.valueOf(t.getLocalizedMessage()));
        this.splashScreen.showActivationForm();
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        TextView textView;
        Resources resources;
        int messageRes;
        // A response with no body is reported as being offline, and the form comes back.
        if (response.body() == null) {
            this.splashScreen.showToast(splashScreen.getString(R.string.not_online));
            this.splashScreen.showActivationForm();
        } else if (response.body().getUserInfo().getAuth().equals("1")) {
            String status = response.body().getUserInfo().getStatus();
            // 0 = active, 1 = expired, 2 = disabled, 3 = banned, -1 = anything else
            int statusCode = -1;
            // String switch cases match case-sensitively, so "active" reaches default and keeps
            // -1, which shows only the form.
            switch (status) {
                case "Disabled":
                    statusCode = 2;
                    break;
                case "Expired":
                    statusCode = 1;
                    break;
                case "Active":
                    statusCode = 0;
                    break;
                case "Banned":
                    statusCode = 3;
                    break;
                default:
                    break;
            }
            // Every status except "Active" stops here before anything is written. Expired,
            // disabled and banned show a message and the form; an unrecognised status shows only the
            // form.
            if (statusCode != 0) {
                if (statusCode == 1) {
                    textView = this.splashScreen.messageTxtView;
                    resources = this.splashScreen.getResources();
                    messageRes = R.string.activate_expired;
                } else if (statusCode == 2) {
                    textView = this.splashScreen.messageTxtView;
                    resources = this.splashScreen.getResources();
                    messageRes = R.string.activate_disabled;
                } else if (statusCode == 3) {
                    textView = this.splashScreen.messageTxtView;
                    resources = this.splashScreen.getResources();
                    messageRes = R.string.activate_banned;
                } else {
                    this.splashScreen.showActivationForm();
                    return;
                }
                // The three message cases share this single setText, with messageRes picked above.
                textView.setText(resources.getString(messageRes));
                this.splashScreen.showActivationForm();
                return;
            }
            // Nothing reaches storage until commit is called below. All four values are written as
            // the server sent them.
            ApiCredentials.editor.putString("status", response.body().getUserInfo().getStatus());
            ApiCredentials.editor.putString("username", response.body().getUserInfo().getUsername());
            ApiCredentials.editor.putString("password", response.body().getUserInfo().getPassword());
            ApiCredentials.editor.putString("message", response.body().getUserInfo().getMessage());
            // An empty expiry is stored as "Forever" with no exp_date_long. Otherwise both the
            // "yyyy/MM/dd" form and the raw value are kept.
            if (response.body().getUserInfo().getExpDate().equals("")) {
                ApiCredentials.editor.putString("exp_date", "Forever");
            } else {
                ApiCredentials.editor.putString("exp_date", SplashScreen.convertTimestamp(response.body().getUserInfo().getExpDate(), "yyyy/MM/dd"));
                ApiCredentials.editor.putString("exp_date_long", response.body().getUserInfo().getExpDate());
            }
            // created_at has no empty-string case, so it is always converted and stored in both
            // forms.
            ApiCredentials.editor.putString("created_at", SplashScreen.convertTimestamp(response.body().getUserInfo().getCreatedAt(), "yyyy/MM/dd"));
            ApiCredentials.editor.putString("created_at_long", response.body().getUserInfo().getCreatedAt());
            // Only "0" maps to "no". Any other value, including "1", is stored as "yes".
            ApiCredentials.editor.putString("is_trial", response.body().getUserInfo().getIsTrial().equals("0") ? "no" : "yes");
            // commit writes synchronously, so every value above is saved before loadAllStreams is
            // called.
            ApiCredentials.editor.commit();
            this.splashScreen.loadAllStreams();
        } else {
            // Reached when auth is anything but "1".
            textView = this.splashScreen.messageTxtView;
            resources = this.splashScreen.getResources();
            messageRes = R.string.account_notexist;
            textView.setText(resources.getString(messageRes));
            this.splashScreen.showActivationForm();
        }
    }
}
