/*
 * Declares the Retrofit endpoints for one player API. Every method sends a GET to the same
 * relative path, so the caller's option map, sent as query parameters, alone decides what the
 * server returns. List endpoints return RxJava Observables, which work only because RetrofitClient
 * registers the RxJava2 call adapter. Account, VOD detail and short EPG requests return plain
 * Calls that the caller must execute or enqueue.
 */
package com.rensavel.premium.api;

import com.rensavel.premium.model.Channel;
import com.rensavel.premium.model.LiveCategory;
import com.rensavel.premium.model.Movie;
import com.rensavel.premium.model.MovieCategory;
import com.rensavel.premium.model.Series;
import com.rensavel.premium.model.SeriesCategory;
import com.rensavel.premium.response.EpgListResponse;
import com.rensavel.premium.response.LoginResponse;
import com.rensavel.premium.response.VodInfoResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ApiService {
    @GET("player_api.php")
    Call<LoginResponse> fetchAccountInfo(@QueryMap Map<String, String> options);

    /**
     * No request is sent until the Observable is subscribed, and each new subscription sends its
     * own request.
     */
    @GET("player_api.php")
    Observable<List<LiveCategory>> fetchLiveCategories(@QueryMap Map<String, String> options);

    @GET("player_api.php")
    Observable<List<Channel>> fetchLiveStreams(@QueryMap Map<String, String> options);

    @GET("player_api.php")
    Observable<List<MovieCategory>> fetchVodCategories(@QueryMap Map<String, String> options);

    @GET("player_api.php")
    Observable<List<Movie>> fetchVodStreams(@QueryMap Map<String, String> options);

    @GET("player_api.php")
    Observable<List<SeriesCategory>> fetchSeriesCategories(@QueryMap Map<String, String> options);

    @GET("player_api.php")
    Observable<List<Series>> fetchSeries(@QueryMap Map<String, String> options);

    @GET("player_api.php")
    Call<VodInfoResponse> fetchVodInfo(@QueryMap Map<String, String> options);

    @GET("player_api.php")
    Call<EpgListResponse> fetchShortEpg(@QueryMap Map<String, String> options);
}
