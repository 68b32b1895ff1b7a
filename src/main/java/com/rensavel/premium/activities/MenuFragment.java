/*
 * Shows the side menu. onCreateView inflates a view binding that is kept in a static field.
 * onViewCreated fills the account-expiry header and gives each of the six menu rows a focus
 * listener and a click listener. Focus changes become empty messages on MainActivity.menuHandler.
 */
package com.rensavel.premium.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.fragment.app.Fragment;

import com.rensavel.premium.menu.FragmentMenuBinding;
import com.rensavel.premium.utils.ApiCredentials;

import java.util.Locale;

public class MenuFragment extends Fragment {

    /**
     * Static so other classes can reach the current menu views. It is replaced on every
     * onCreateView.
     */
    public static FragmentMenuBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMenuBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //Header info
        updateExpiryText();
        //Set Focus listeners
        binding.lilLive.setOnFocusChangeListener(new LiveMenuFocusListener(this));
        binding.lilMovies.setOnFocusChangeListener(new MoviesMenuFocusListener(this));
        binding.lilSeries.setOnFocusChangeListener(new SeriesMenuFocusListener(this));
        binding.lilOndemand.setOnFocusChangeListener(new OnDemandMenuFocusListener(this));
        binding.lilSettings.setOnFocusChangeListener(new SettingsMenuFocusListener(this));
        binding.lilExit.setOnFocusChangeListener(new ExitMenuFocusListener(this));
        //set Click Listeners
        binding.lilLive.setOnClickListener(new MenuSendMessage0ClickListener(this));
        binding.lilMovies.setOnClickListener(new MenuSendMessage1ClickListener(this));
        binding.lilSeries.setOnClickListener(new MenuSendMessage2ClickListener(this));
        binding.lilOndemand.setOnClickListener(new MenuSendMessage3ClickListener(this));
        binding.lilSettings.setOnClickListener(new MenuSendMessage4ClickListener(this));
        binding.lilExit.setOnClickListener(new MenuSendMessage5ClickListener(this));
    }

    /**
     * An "exp_date" of "Forever" shows a fixed label. Otherwise the header shows the stored expiry
     * date, then switches to a day count once the current epoch second is within
     * warningPeriodSeconds of exp_date_long. A missing or non-numeric exp_date_long makes
     * parseLong throw, and the swallowed exception leaves the text unchanged.
     */
    public void updateExpiryText() {
        try {
            if (!ApiCredentials.preferences.getString("exp_date", "").equals("Forever")) {
                long warningPeriodSeconds = 908940;
                long now = System.currentTimeMillis() / 1000L;
                long exp_day_long = Long.parseLong(ApiCredentials.preferences.getString("exp_date_long", ""));
                binding.accountValid.setText(String.format(Locale.ENGLISH, "Expire in:\n %s", ApiCredentials.preferences.getString("exp_date", "")));
                if (now > exp_day_long - warningPeriodSeconds) {
                    // Integer division truncates: 172,800 seconds left gives 2 days and 100,000
                    // gives 1. After expiry the difference is negative, giving 0 or a negative
                    // count.
                    long daysLeft = (exp_day_long - now) / 24 / 60 / 60;
                    binding.accountValid.setText(String.format(Locale.ENGLISH, "VENCIMENTO:\n %d DIAS", daysLeft));
                }
            } else {
                binding.accountValid.setText("Vencimento:\nDias");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Gaining focus sends what 0 and losing focus sends 1. If MainActivity has not yet installed
     * its handler, nothing is sent.
     */
    public void sendMenuMessage(boolean focus) {
        if (focus) {
            if (MainActivity.menuHandler == null) {
                return;
            }
            MainActivity.menuHandler.sendEmptyMessage(0);
        } else {
            if (MainActivity.menuHandler == null) {
                return;
            }
            MainActivity.menuHandler.sendEmptyMessage(1);
        }
    }

}
