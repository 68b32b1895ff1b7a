/*
 * Startup activity that signs the user in and then loads the content lists. onCreate binds the
 * views, injects dependencies and builds the API service and view models. It then calls initialize
 * directly below API 23, or later once the permission request is granted. initialize sets up the
 * shared preferences, registers a connectivity receiver and checks the network. handleConnection,
 * which runs at startup and on every connectivity change, either logs in with the saved
 * credentials or shows the activation form, and startActivate logs in with typed ones.
 * Credentials, preferences and editor are static fields of ApiCredentials shared with the rest of
 * the app.
 */
package com.rensavel.premium.activities;

import android.Manifest;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.rensavel.premium.database.live.LiveStreamViewModel;
import com.rensavel.premium.database.livecat.LiveCatViewModel;
import com.rensavel.premium.database.series.SeriesViewModel;
import com.rensavel.premium.database.vod.MovieViewModel;
import com.rensavel.premium.database.seriescategory.SeriesCategoryViewModel;
import com.rensavel.premium.database.itemsettings.ItemSettingsViewModel;
import com.rensavel.premium.database.packages.VodCategoryViewModel;
import com.rensavel.premium.factory.ViewModelFactory;
import com.rensavel.premium.model.Channel;
import com.rensavel.premium.model.LiveCategory;
import com.rensavel.premium.api.ApiService;
import com.rensavel.premium.api.ContentLists;
import com.rensavel.premium.api.RetrofitClient;
import com.rensavel.premium.utils.ApiUrls;
import com.rensavel.premium.utils.ConnectivityReceiver;
import com.rensavel.premium.utils.UpdateDownloader;
import com.rensavel.premium.utils.VolleySingleton;
import com.premiummapps.igspeed.R;

import dagger.android.AndroidInjection;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.idik.lib.cipher.so.CipherClient;

import static com.rensavel.premium.utils.ApiCredentials.PASSWORD;
import static com.rensavel.premium.utils.ApiCredentials.USERNAME;
import static com.rensavel.premium.utils.ApiCredentials.editor;
import static com.rensavel.premium.utils.ApiCredentials.preferences;

public class SplashScreen extends InjectableActivity implements ConnectivityReceiver.ConnectivityListener {
    /**
     * One model serves both setting lists: updateChannelList loads it with 1 and
     * updateLiveCategoryList with 2, and each observes getItems afterwards.
     */
    ItemSettingsViewModel categoryViewModel;
    LiveStreamViewModel liveStreamViewModel;
    LiveCatViewModel liveCatViewModel;
    MovieViewModel movieViewModel;
    VodCategoryViewModel vodCategoryViewModel;
    SeriesViewModel seriesViewModel;
    SeriesCategoryViewModel seriesCategoryViewModel;
    Button activateButton;
    Button updateButton;
    ConnectivityReceiver primaryConnectivityReceiver;
    ViewModelFactory viewModelFactory;
    private ApiService apiService;
    ProgressBar mLoading;
    EditText usernameEditBox;
    EditText passwordEditBox;
    TextView messageTxtView;
    LinearLayout act_layout;
    // The lists' load, kept by SplashDataObserver so that leaving the screen ends it.
    io.reactivex.disposables.Disposable streamsLoad;

    /**
     * Reads timestamp as whole seconds since the epoch, scales it to milliseconds and formats it
     * with English names in the default time zone; for example "60" with "HH:mm" gives "00:01" in
     * UTC. A null or non-numeric string makes Long.parseLong throw NumberFormatException.
     */
    public static String convertTimestamp(String timestamp, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(timestamp) * 1000);
        return sdf.format(calendar.getTime());
    }

    /**
     * Shows the keyboard for the focused box with no extra flags; if the system returns no
     * InputMethodManager, nothing happens.
     */
    void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Starts observing the category settings at once, then hands the lists to SplashDataRunnable
     * 1000 ms later. new Handler() uses the calling thread's Looper, so this must run on a thread
     * that has one, such as the main thread.
     */
    void setActivation(ContentLists data) {
        updateLiveCategoryList(data.getLiveCategories());
        new Handler().postDelayed(new SplashDataRunnable(this,data),1000);
    }

    void showToast(String msg) {
        Toast.makeText(SplashScreen.this, msg, Toast.LENGTH_SHORT).show();

    }

    /**
     * Mutates the caller's list: a Favorite entry with id "-1" goes to index 0, ahead of the
     * server categories, so the list must accept add. SplashCategorySettingsObserver receives the
     * list with this entry and is called only while this activity is active.
     */
    private void updateLiveCategoryList(List<LiveCategory> liveCategories) {
        liveCategories.add(0, new LiveCategory("-1", "Favorite", 0, false, 0));

        categoryViewModel.loadItems(2);
        categoryViewModel.getItems().observe(this, new SplashCategorySettingsObserver(this,liveCategories));
    }

    /**
     * Shows the spinner and leaves the download to UpdateDownloader; nothing here hides the
     * spinner again.
     */
    void update(String downloadLink) {
        mLoading.setVisibility(View.VISIBLE);
        UpdateDownloader downloader = new UpdateDownloader(SplashScreen.this);
        downloader.downloadUpdate(downloadLink);
    }

    /**
     * Loads the shared settings model with 1 and passes the channels to
     * SplashChannelSettingsObserver, which is called with the settings.
     */
    void updateChannelList(List<Channel> channels) {

        categoryViewModel.loadItems(1);
        categoryViewModel.getItems().observe(this, new SplashChannelSettingsObserver(this,channels));
    }

    /**
     * A non-empty saved username counts as a prior activation: the saved name and password go into
     * the ApiCredentials statics and the form boxes before login. An empty name shows the form
     * with the activation prompt. When offline only the message changes, so the form or spinner
     * stays as it was, and a later reconnect repeats the whole choice.
     */
    private void handleConnection(boolean isConnected) {
        if (isConnected) {
            if (preferences.getString("username", "").length() != 0) {
                USERNAME = preferences.getString("username", "");
                PASSWORD = preferences.getString("password", "");
                usernameEditBox.setText(preferences.getString("username", ""));
                passwordEditBox.setText(preferences.getString("password", ""));
                showLoading();
                login();
            } else {
                messageTxtView.setText(getResources().getString(R.string.activation_type));
                showActivationForm();
                showActivationForm();
            }
        } else {
            messageTxtView.setText(getResources().getString(R.string.not_online));
        }
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected(getApplicationContext());
        handleConnection(isConnected);
    }

    /**
     * Only enqueues the request and returns at once; ActivationCallback, which holds this
     * activity, receives the response or the failure.
     */
    private void login() {
        apiService.fetchAccountInfo(ApiUrls.getAuthParams()).enqueue(new ActivationCallback(this));
    }

    final void showActivationForm() {
        mLoading.setVisibility(View.GONE);
        act_layout.setVisibility(View.VISIBLE);
    }


    /**
     * Order matters: preferences must be assigned before checkConnection reads it, and editor must
     * exist before startActivate commits flags.
     */
    private void initialize() {
        preferences = this.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        editor = preferences.edit();
        onStartupReceiver();
        checkConnection();
    }



    /**
     * Request code 1 must match the case in onRequestPermissionsResult, where the answer arrives
     * and decides whether initialize runs.
     */
    private void checkPermissions() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECEIVE_BOOT_COMPLETED,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                1);
    }

    private void showLoading() {
        mLoading.setVisibility(View.VISIBLE);
        act_layout.setVisibility(View.GONE);
    }

    /**
     * Called by the receiver registered in onStartupReceiver; reusing handleConnection means
     * coming back online retries the saved login or shows the form.
     */
    @Override
    public void onConnectivityChanged(boolean isConnected) {
        handleConnection(isConnected);
    }

    /**
     * Bound to the update button. The POST goes into the shared Volley queue; UpdateCheckListener
     * gets a reply and UpdateErrorListener gets a failure.
     */
    public void checkUpdate() {
        String url = CipherClient.url2();
        AppInfoRequest updateRequest = new AppInfoRequest(this, Request.Method.POST, url, new UpdateCheckListener(this), new UpdateErrorListener(this));
        VolleySingleton.getInstance(this).addToRequestQueue(updateRequest);
    }



    /**
     * zip waits until each of the six requests has emitted and passes one value from each, in this
     * order, to CombinedListsFunction; if any request fails, SplashDataObserver receives that
     * error instead. subscribeOn starts the requests on a new thread, and observeOn delivers the
     * result on the main thread.
     */
    public void loadAllStreams() {
        Observable.zip(apiService.fetchLiveStreams(ApiUrls.getActionParams("get_live_streams")),
                apiService.fetchLiveCategories(ApiUrls.getActionParams("get_live_categories")),
                apiService.fetchVodStreams(ApiUrls.getActionParams("get_vod_streams")),
                apiService.fetchVodCategories(ApiUrls.getActionParams("get_vod_categories")),
                apiService.fetchSeries(ApiUrls.getActionParams("get_series")),
                apiService.fetchSeriesCategories(ApiUrls.getActionParams("get_series_categories")),
                CombinedListsFunction.INSTANCE) .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new SplashDataObserver(this));
    }



    /**
     * The receiver is kept in a field so onStop can unregister it; the filter matches only the
     * connectivity-change broadcast.
     */
    public void onStartupReceiver() {


        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");


        primaryConnectivityReceiver = new ConnectivityReceiver(SplashScreen.this);





        registerReceiver(primaryConnectivityReceiver, filter);

    }

    /**
     * Order matters: bind fills the view fields that initialize reaches through handleConnection,
     * and inject must run before the ViewModelProviders calls that take viewModelFactory.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        ButterKnife.bind(this);
        AndroidInjection.inject(this);
        apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        liveStreamViewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveStreamViewModel.class);
        liveCatViewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveCatViewModel.class);
        movieViewModel = ViewModelProviders.of(this, viewModelFactory).get(MovieViewModel.class);
        vodCategoryViewModel = ViewModelProviders.of(this, viewModelFactory).get(VodCategoryViewModel.class);
        seriesCategoryViewModel = ViewModelProviders.of(this, viewModelFactory).get(SeriesCategoryViewModel.class);
        seriesViewModel = ViewModelProviders.of(this, viewModelFactory).get(SeriesViewModel.class);
        categoryViewModel = ViewModelProviders.of(this, viewModelFactory).get(ItemSettingsViewModel.class);
        // From API 23 on, initialize waits for the answer in onRequestPermissionsResult; below
        // that, permissions are granted at install, so it runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions();
        } else {
            initialize();
        }

        usernameEditBox.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showKeyboard(v);
                }
            }
        });
        passwordEditBox.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showKeyboard(v);
                }
            }
        });


    }

    /**
     * Only the first result decides, which is the one for INTERNET, the first permission
     * requested. If it is granted, initialize runs. A denial or an empty result (a cancelled
     * request) closes the screen. Other request codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initialize();
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * Disposing the pending list load keeps SplashDataObserver from receiving anything after the
     * activity is gone; the field is null when no load was subscribed.
     */
    @Override
    protected void onDestroy() {
        if (streamsLoad != null) {
            streamsLoad.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        if (primaryConnectivityReceiver != null) {
            unregisterReceiver(primaryConnectivityReceiver);
            // the receiver is only registered once, so it must not be unregistered on a later stop
            primaryConnectivityReceiver = null;
        }

        super.onStop();
    }

    /**
     * Bound to the activate button. Typed values are trimmed into the statics, so " user " becomes
     * "user". Both flags are written with commit, which saves synchronously, before login runs.
     * editor must already exist, which initialize ensures.
     */
    public void startActivate() {

        messageTxtView.setText(getResources().getString(R.string.loading));
        USERNAME = usernameEditBox.getText().toString().trim();
        PASSWORD = passwordEditBox.getText().toString().trim();
        editor.putBoolean("activation_type", true);
        editor.putBoolean("runOnStartUp", true);
        editor.commit();
        login();
        showLoading();


    }
}
