/*
 * Calls the app's Retrofit ApiService against the panel server and checks how responses map into
 * the model classes. It covers account info for each credential pair, the six content lists merged
 * by CombinedListsFunction, VOD info and short EPG for an id, and access to a stream URL. The
 * credentials are static fields that ApiUrls reads when it builds parameters or URLs. Changing
 * them mid-test therefore changes only the requests built afterwards, and setUp puts them back
 * before each test.
 */
package com.rensavel.premium.api;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import com.rensavel.premium.activities.CombinedListsFunction;
import com.rensavel.premium.activities.TestApp;
import com.rensavel.premium.model.Channel;
import com.rensavel.premium.model.LiveCategory;
import com.rensavel.premium.model.Movie;
import com.rensavel.premium.model.MovieCategory;
import com.rensavel.premium.model.Series;
import com.rensavel.premium.model.SeriesCategory;
import com.rensavel.premium.model.UserInfo;
import com.rensavel.premium.response.EpgListResponse;
import com.rensavel.premium.response.VodInfoResponse;
import com.rensavel.premium.response.epg.EpgListing;
import com.rensavel.premium.utils.ApiCredentials;
import com.rensavel.premium.utils.ApiUrls;

import io.reactivex.Observable;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's Retrofit service against the stand-in panel (stubs/panel), reached at panel.example:80. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    /**
     * A fresh ApiService is made for each test from the shared Retrofit instance.
     */
    private ApiService api;

    /**
     * Declared as ExternalResource because these tests only need the server running.
     */
    @ClassRule
    public static final ExternalResource PANEL = TestApp.panel();

    @Before
    public void setUp() {
        api = RetrofitClient.getRetrofit().create(ApiService.class);
        // The fields are static and persist across tests, so they are reset here after tests that
        // changed them.
        ApiCredentials.USERNAME = "demo";
        ApiCredentials.PASSWORD = "demo123";
    }

    @Test
    public void accountAnswersByCredentials() throws Exception {
        // execute runs the call synchronously on the test thread, and body is the parsed response.
        UserInfo user = api.fetchAccountInfo(ApiUrls.getAuthParams()).execute().body().getUserInfo();
        assertEquals("1", user.getAuth());
        assertEquals("Active", user.getStatus());
        assertEquals("4102444800", user.getExpDate());

        // A second account on the panel, used for the null expiry case.
        ApiCredentials.USERNAME = "forever";
        ApiCredentials.PASSWORD = "forever1";
        // a JSON null exp_date reaches the code as "" (StringAdapter), which it stores as "Forever"
        assertEquals("", api.fetchAccountInfo(ApiUrls.getAuthParams()).execute().body().getUserInfo().getExpDate());

        // A wrong password still gives a parsed body, with auth "0".
        ApiCredentials.PASSWORD = "wrong";
        assertEquals("0", api.fetchAccountInfo(ApiUrls.getAuthParams()).execute().body().getUserInfo().getAuth());
    }

    @Test
    public void zipOfTheSixListsFillsContentLists() {
        // the order and calls of MainActivity.refreshAll
        ContentLists lists = (ContentLists) Observable.zip(
                api.fetchLiveStreams(ApiUrls.getActionParams("get_live_streams")),
                api.fetchLiveCategories(ApiUrls.getActionParams("get_live_categories")),
                api.fetchVodStreams(ApiUrls.getActionParams("get_vod_streams")),
                api.fetchVodCategories(ApiUrls.getActionParams("get_vod_categories")),
                api.fetchSeries(ApiUrls.getActionParams("get_series")),
                api.fetchSeriesCategories(ApiUrls.getActionParams("get_series_categories")),
                CombinedListsFunction.INSTANCE).blockingFirst();

        // Items are picked by index, for example the second live category and the third movie.
        Channel channel = lists.getLiveStreams().get(0);
        assertEquals(Integer.valueOf(101), channel.getStreamId());
        assertEquals(Integer.valueOf(1), channel.getTvArchive());
        LiveCategory liveCategory = lists.getLiveCategories().get(1);
        assertEquals("Sports", liveCategory.getCategoryName());
        Movie movie = lists.getMovies().get(2);
        // Rating and container extension arrive as strings, as the panel sends them.
        assertEquals("3.0", movie.getRating5based());
        assertEquals("mp4", movie.getContainerExtension());
        MovieCategory movieCategory = lists.getVodCategories().get(0);
        assertEquals("Drama", movieCategory.getCategoryName());
        Series series = lists.getSeries().get(0);
        assertEquals(Integer.valueOf(301), series.getSeriesId());
        // The series rating is a double, compared with zero tolerance.
        assertEquals(4.0, series.getRating5Based(), 0);
        SeriesCategory seriesCategory = lists.getSeriesCategories().get(1);
        assertEquals("Kids", seriesCategory.getCategoryName());
        assertEquals(3, lists.getLiveStreams().size());
        assertEquals(3, lists.getMovies().size());
        assertEquals(2, lists.getSeries().size());
    }

    @Test
    public void vodInfoAndShortEpgForAnId() throws Exception {
        // "201" is the VOD id; the body carries an info part and a movie-data part.
        VodInfoResponse vod = api.fetchVodInfo(ApiUrls.getVodInfoParams("201")).execute().body();
        assertEquals("12", vod.getInfo().getAge());
        assertEquals(Integer.valueOf(201), vod.getMovieData().getStreamId());

        EpgListResponse epg = api.fetchShortEpg(ApiUrls.getShortEpgParams("101")).execute().body();
        EpgListing first = epg.getEpgListings().get(0);
        // EPG titles arrive Base64-encoded and are decoded here.
        assertEquals("Morning News", new String(Base64.decode(first.getTitle(), Base64.DEFAULT)));
        // Timestamps are strings, and the first listing's stop minus start is 3600.
        assertEquals(3600, Long.parseLong(first.getStopTimestamp()) - Long.parseLong(first.getStartTimestamp()));
    }

    @Test
    public void streamUrlIsServedForTheAccountOnly() throws Exception {
        // buildStreamUrl embeds the current credentials.
        HttpURLConnection c = (HttpURLConnection) new URL(ApiUrls.buildStreamUrl("movie", "201.mp4")).openConnection();
        assertEquals(200, c.getResponseCode());
        assertEquals("video/mp4", c.getContentType());

        ApiCredentials.PASSWORD = "wrong";
        // After the password change, the same call builds a different URL, which the panel refuses
        // with 401.
        c = (HttpURLConnection) new URL(ApiUrls.buildStreamUrl("movie", "201.mp4")).openConnection();
        assertEquals(401, c.getResponseCode());
    }
}
