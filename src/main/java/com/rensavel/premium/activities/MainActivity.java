/*
 * Runs the home screen. onCreate binds views, injects the view-model factory, builds the API
 * service and view models, installs static handlers, starts a refresh timer and fills the movie
 * and series rows from the local view models. On each timer tick, refreshAll re-fetches remote
 * config and account info and zips six catalogue requests into one ContentLists result;
 * applyContentLists stores those lists through the view models and reloads the rows. The timer is
 * disposed in onPause and recreated in onResume with a shorter first delay. Item clicks open
 * detail screens with a shared poster transition, and back opens an exit dialog.
 */
package com.rensavel.premium.activities;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rensavel.premium.adapter.MovieAdapter;
import com.rensavel.premium.adapter.SeriesAdapter;
import com.rensavel.premium.api.ApiService;
import com.rensavel.premium.api.ContentLists;
import com.rensavel.premium.api.RetrofitClient;
import com.rensavel.premium.database.itemsettings.ItemSettingsViewModel;
import com.rensavel.premium.database.live.LiveStreamViewModel;
import com.rensavel.premium.database.livecat.LiveCatViewModel;
import com.rensavel.premium.database.packages.VodCategoryViewModel;
import com.rensavel.premium.database.series.SeriesViewModel;
import com.rensavel.premium.database.seriescategory.SeriesCategoryViewModel;
import com.rensavel.premium.database.vod.MovieViewModel;
import com.rensavel.premium.factory.ViewModelFactory;
import com.rensavel.premium.model.Channel;
import com.rensavel.premium.model.LiveCategory;
import com.rensavel.premium.model.Movie;
import com.rensavel.premium.model.Series;
import com.rensavel.premium.response.VodInfoResponse;
import com.rensavel.premium.utils.ApiCredentials;
import com.rensavel.premium.utils.ApiUrls;
import com.premiummapps.igspeed.R;

import dagger.android.AndroidInjection;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MainActivity extends AppCompatActivity implements MovieAdapter.ItemClickListener, SeriesAdapter.OnSeriesClickListener {
    /**
     * Static so that MenuFragment can post menu messages without a reference to this activity. It
     * is assigned in onCreate and stays null until then.
     */
    public static Handler menuHandler;
    public static Handler updateHandler;

    //Timers
    io.reactivex.disposables.Disposable timerDisposable;

    //View models
    LiveCatViewModel liveCatViewModel;
    LiveStreamViewModel liveViewModel;
    ItemSettingsViewModel itemSettingsViewModel;
    MovieViewModel movieViewModel;
    VodCategoryViewModel vodViewModel;
    SeriesCategoryViewModel categoryViewModel;
    SeriesViewModel seriesViewModel;

    Guideline guideline;

    private ApiService apiService;

    @Inject
    ViewModelFactory viewModelFactory;

    //Adapters
    private MovieAdapter movieAdapter;
    private SeriesAdapter seriesAdapter;

    FirebaseRemoteConfig remoteConfig;

    //Views to Bind
    RecyclerView mLatestMoviesRV;
    RecyclerView mLatestSeriesRV;
    TextView messagesTxtView;
    LinearLayout messageLinearLayout;
    ImageView mMovieBackground;
    ScrollView scrollView;
    SlidingPaneLayout slidingPane;

    private boolean resumed;

    /**
     * Loads item settings with argument 1 and passes the given channel list to the observer along
     * with each settings update.
     */
    final void observeChannels(final List<Channel> channels) {
        itemSettingsViewModel.loadItems(1);
        itemSettingsViewModel.getItems().observe(this, new ChannelMatchObserver(this, channels));
    }

    final void observeMovies() {
        movieViewModel.loadLatest();
        movieViewModel.getLatestMovie().observe(this, new MainLiveDataObserver(this));
    }

    /**
     * Mutates the caller's list: a "Favorite" category with id "-1" is inserted at index 0,
     * shifting every other category up by one, so the list must allow insertion. Item settings
     * loaded with argument 2 are then observed together with that list.
     */
    private void setupFavorites(List<LiveCategory> categories) {
        final LiveCategory favoritesGenre = new LiveCategory("-1", "Favorite", 0, false, 0);
        categories.add(0, favoritesGenre);
        itemSettingsViewModel.loadItems(2);
        itemSettingsViewModel.getItems().observe(this, new MainCategorySettingsObserver(this, categories));
    }

    /**
     * update ui row with movies
     */
    private void showLatestMovies(List<Movie> items) {
        // A new horizontal layout manager and adapter are created on every call, so each emission
        // of recent movies rebuilds the row instead of updating it. Because the activity is the
        // click listener, taps come back to onMovieItemClick. MainRefreshTask is posted to run one
        // second later.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mLatestMoviesRV.setLayoutManager(layoutManager);
        mLatestMoviesRV.setHasFixedSize(true);
        movieAdapter = new MovieAdapter(this, this);
        mLatestMoviesRV.setAdapter(movieAdapter);
        movieAdapter.setMovies(items);
        new Handler().postDelayed(new MainRefreshTask(this), 1000);
    }

    /**
     * update ui with series row
     */
    private void showLatestSeries(List<Series> items) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mLatestSeriesRV.setLayoutManager(layoutManager);
        mLatestSeriesRV.setHasFixedSize(true);
        // The activity is passed as the series click listener, so taps on this row come back to
        // onItemClick.
        seriesAdapter = new SeriesAdapter(this, this);
        mLatestSeriesRV.setAdapter(seriesAdapter);
        seriesAdapter.setItems(items);
    }

    /**
     * show toast
     */
    void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * show exit dialog
     */
    final void showExitDialog() {
        // Builds the dialog from a custom layout and replaces its default texts with the close and
        // exit strings. The button listeners are attached after show and receive the dialog so
        // each button can act on it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_message, null);
        Button yes = dialogView.findViewById(R.id.yes_button);
        Button cancel = dialogView.findViewById(R.id.cancel_button);
        TextView title = dialogView.findViewById(R.id.dialog_title);
        TextView text = dialogView.findViewById(R.id.dialog_text);
        yes.setText(getResources().getString(R.string.close));
        text.setText(getResources().getString(R.string.exit_message));
        title.setText(getResources().getString(R.string.close_app_title));

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        yes.setOnClickListener(new ExitDialogClickListener(this, alertDialog));
        cancel.setOnClickListener(new DismissDialogClickListener(this, alertDialog));
    }

    private void startTimer() {
        // The first tick comes after 1,800,000 ms (30 minutes), then one every 600,000 ms (10
        // minutes). Ticks are delivered on the main thread to refreshAll, and an error ends the
        // stream and shows a toast.
        timerDisposable = Observable.interval(1800000, 600000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::refreshAll, error -> onTimerError(error));
    }

    /**
     * Load Settings
     */
    private void loadSettings() {
        //Load Settings Again
        apiService.fetchAccountInfo(ApiUrls.getAuthParams()).enqueue(new AccountCallback(this));
    }

    /**
     * Asks the view model to load recent movies and redraws the row each time its LiveData emits.
     * It is called from onCreate and again after fresh lists are saved.
     */
    private void loadMovies() {
        movieViewModel.loadRecent();
        movieViewModel.getRecentMovies().observe(this, items -> showLatestMovies(items));
    }

    private void loadSeries() {
        seriesViewModel.loadRecent();
        seriesViewModel.getRecentResults().observe(this, items -> showLatestSeries(items));
    }

    /**
     * Open splash screen activity
     */
    final void openSplash() {
        // Finishing right after starting the splash screen removes this activity from the back
        // stack.
        startActivity(new Intent(this, SplashScreen.class));
        finish();
    }

    /**
     * show marquee text message
     */
    final void showMessage() {
        // An empty or missing "message" preference leaves the layout untouched. Any exception
        // during the read or the view updates is swallowed, and nothing is shown.
        try {
            if (ApiCredentials.preferences.getString("message", "").length() != 0) {
                messageLinearLayout.setVisibility(View.VISIBLE);
                messagesTxtView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                // A limit of -1 repeats the marquee without end. setSelected(true) is what starts
                // the scrolling, because Android animates marquee text only in a selected or
                // focused view.
                messagesTxtView.setMarqueeRepeatLimit(-1);
                messagesTxtView.setText(ApiCredentials.preferences.getString("message", ""));
                messagesTxtView.setSelected(true);
                messagesTxtView.setSingleLine(true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * init remote config
     */
    private void initRemoteConfig() {
        // Must run before observeRemoteConfig, which dereferences remoteConfig. onCreate calls it
        // long before the first timer tick can reach refreshAll.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaults(R.xml.remote_config_defaults);
    }

    /**
     * Listen for the remote config task result
     */
    private void observeRemoteConfig() {
        // Fetched values are activated when the fetch completes, and WelcomeCheckListener receives
        // the task result. Registering with this activity ties the listener to the activity's
        // lifecycle.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new WelcomeCheckListener(this));
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // The position indexes the adapter's current items. The series id is sent as the string
        // extra "id", and the poster view carries the shared transition name into the detail
        // screen.
        Series series = seriesAdapter.getItem(position);
        Intent intent = new Intent(this, SeriesDetailsActivity.class);
        intent.putExtra("id", series.getSeriesId().toString());
        View imageView = itemView.findViewById(R.id.iv_poster);
        String transitionName = getString(R.string.transition_poster);
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(MainActivity.this, imageView, transitionName);
        startActivity(intent, options.toBundle());
    }


    /**
     * Network Calls
     */
    //Refresh remote config, account info and all content lists
    public void refreshAll(Long tick) {

        // The Long parameter only matches the interval's emission type so refreshAll can be used
        // as a method reference.
        observeRemoteConfig();
        loadSettings();

        // zip waits until all six requests have emitted, then combines one result from each
        // through CombinedListsFunction. An error in any request ends the combined stream with
        // that error. The requests run on a new thread, and MainObserver receives the result on
        // the main thread.
        Observable.zip(apiService.fetchLiveStreams(ApiUrls.getActionParams("get_live_streams")),
                apiService.fetchLiveCategories(ApiUrls.getActionParams("get_live_categories")),
                apiService.fetchVodStreams(ApiUrls.getActionParams("get_vod_streams")),
                apiService.fetchVodCategories(ApiUrls.getActionParams("get_vod_categories")),
                apiService.fetchSeries(ApiUrls.getActionParams("get_series")),
                apiService.fetchSeriesCategories(ApiUrls.getActionParams("get_series_categories")),
                CombinedListsFunction.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MainObserver(this));
    }

    @Override
    public void onMovieItemClick(View itemView, int position) {
        // Same flow as the series click. MovieDetailsActivity reads the "id" extra in its
        // loadIntentId.
        Movie movie = movieAdapter.getMovie(position);
        Intent intent = new Intent(this, MovieDetailsActivity.class);
        intent.putExtra("id", movie.getStreamId().toString());
        View imageView = itemView.findViewById(R.id.iv_poster);
        String transitionName = getString(R.string.transition_poster);
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(MainActivity.this, imageView, transitionName);
        startActivity(intent, options.toBundle());
    }

    @Override
    public void onBackPressed() {
        // Back is routed to the exit dialog instead of the default finish.
        showExitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // AndroidInjection.inject must come before the ViewModelProviders calls below, because it
        // supplies viewModelFactory.
        ButterKnife.bind(this);
        AndroidInjection.inject(this);
        apiService = RetrofitClient.getRetrofit().create(ApiService.class);

        // Each model is scoped to this activity, so the same instances survive configuration
        // changes.
        liveViewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveStreamViewModel.class);
        liveCatViewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveCatViewModel.class);
        movieViewModel = ViewModelProviders.of(this, viewModelFactory).get(MovieViewModel.class);
        vodViewModel = ViewModelProviders.of(this, viewModelFactory).get(VodCategoryViewModel.class);
        categoryViewModel = ViewModelProviders.of(this, viewModelFactory).get(SeriesCategoryViewModel.class);
        seriesViewModel = ViewModelProviders.of(this, viewModelFactory).get(SeriesViewModel.class);
        itemSettingsViewModel = ViewModelProviders.of(this, viewModelFactory).get(ItemSettingsViewModel.class);

        //Set ui
        slidingPane = findViewById(R.id.sliding_pane);
        // slidingPane is looked up directly above rather than through the binding class.
        slidingPane.setSliderFadeColor(getResources().getColor(android.R.color.transparent));
        slidingPane.setPanelSlideListener(new DrawerSlideListener(this));
        // The handlers are published only from this point on; until then, MenuFragment's sends
        // return without doing anything.
        menuHandler = new MainMessageHandler(this);
        updateHandler = new NavigationHandler(this);

        // Ticks call refreshAll, which needs apiService, so the timer must start after apiService
        // is created above. The 30-minute first delay leaves time for initRemoteConfig, which runs
        // a few lines later.
        startTimer();

        loadMovies();
        loadSeries();
        showMessage();
        initRemoteConfig();
    }

    @Override
    public void onPause() {
        // timerDisposable is disposed after super.onPause, so no refresh ticks fire while the
        // activity is paused. resumed is cleared here and set again in onPostResume.
        super.onPause();
        //Dispose timer while pause
        timerDisposable.dispose();
        resumed = false;
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        resumed = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //Restart timer
        if (timerDisposable.isDisposed()) {
            // On first launch the timer from onCreate is still live, so nothing is recreated.
            // After a pause, the new timer fires after 10,000 ms (10 seconds) and then every 10
            // minutes.
            timerDisposable = Observable.interval(10000, 600000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::refreshAll, error -> onTimerError(error));
        }


    }

    /**
     * on error in rx timer
     */
    private void onTimerError(Throwable error) {
        // Only a long toast is shown. The ended subscription counts as disposed, so the next
        // onResume recreates the timer.
        Toast.makeText(this, "OnError in Observable Timer", Toast.LENGTH_LONG).show();
    }

    void requestBackdrop(String streamId) {
        // Fetches VOD info for one stream id, and HomeResponseCallback receives the response.
        apiService.fetchVodInfo(ApiUrls.getVodInfoParams(streamId)).enqueue(new HomeResponseCallback(this));
    }

    void applyBackdrop(VodInfoResponse response) {
        RequestOptions options = new RequestOptions().centerCrop();
        // Only the first backdrop path is used, loaded center-cropped into mMovieBackground. A
        // null or empty list leaves the current background unchanged.
        if (response.getInfo().getBackdropPath() != null && response.getInfo().getBackdropPath().size() > 0) {
            String backdrop = response.getInfo().getBackdropPath().get(0);
            RequestBuilder<Drawable> request = Glide.with(MainActivity.this).load(backdrop);
            request.apply(options);
            request.into(mMovieBackground);
        }
    }

    void applyContentLists(ContentLists lists) {
        // The favorites entry is inserted into the list returned by lists.getLiveCategories()
        // before MainResultTask is posted with lists one second later.
        setupFavorites(lists.getLiveCategories());
        new Handler().postDelayed(new MainResultTask(this, lists), 1000);

        //insert movies to database
        movieViewModel.saveMovies(lists.getMovies());
        //insert movie categories to database
        vodViewModel.replaceAll(lists.getVodCategories());

        //insert series to database
        seriesViewModel.replaceAll(lists.getSeries());
        //insert series categories to database
        categoryViewModel.replaceAll(lists.getSeriesCategories());

        // Reloading after the writes re-runs the recent queries, so the rows reflect the fetched
        // catalogue.
        loadMovies();
        loadSeries();
    }
}
