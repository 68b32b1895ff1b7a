/*
 * Shows the account details kept in ApiCredentials: onCreateView inflates the user-info layout,
 * binds the six TextViews with ButterKnife and then fills them from the shared preferences and the
 * stored MAC address.
 */
package com.rensavel.premium.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.rensavel.premium.utils.ApiCredentials;
import com.premiummapps.igspeed.R;

public class UserInfoFragment extends Fragment {

    TextView mUserCode;
    TextView mExpireDate;
    TextView mCreateDate;
    TextView mIsTrial;
    TextView mMacAddress;
    TextView mVersion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_info, container, false);
        // Binding must come before populateUserInfo, which writes to these fields.
        ButterKnife.bind(this, rootView);
        populateUserInfo();
        return rootView;
    }

    public void populateUserInfo() {
        // activation_type defaults to true; the code view is only ever made visible here,
        // otherwise keeping its layout visibility.
        if (ApiCredentials.preferences.getBoolean("activation_type", true)) {
            mUserCode.setVisibility(View.VISIBLE);
        }

        mUserCode.setText(ApiCredentials.preferences.getString("username", ""));
        mExpireDate.setText(ApiCredentials.preferences.getString("exp_date", ""));
        mCreateDate.setText(ApiCredentials.preferences.getString("created_at", ""));
        mIsTrial.setText(ApiCredentials.preferences.getString("is_trial", ""));
        mMacAddress.setText(ApiCredentials.macAddress);
        // The version text is fixed here, not read from preferences.
        mVersion.setText("3.1");
    }

}
