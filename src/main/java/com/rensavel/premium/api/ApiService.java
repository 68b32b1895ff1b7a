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

import e.a.m;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ApiService {
    @GET("player_api.php")
    Call<LoginResponse> fetchAccountInfo(@QueryMap Map<String, String> options);

    @GET("player_api.php")
    m<List<LiveCategory>> fetchLiveCategories(@QueryMap Map<String, String> options);

    @GET("player_api.php")
    m<List<Series>> fetchLiveStreams(@QueryMap Map<String, String> options);

    @GET("player_api.php")
    m<List<MovieCategory>> fetchVodCategories(@QueryMap Map<String, String> options);

    @GET("player_api.php")
    m<List<Channel>> fetchVodStreams(@QueryMap Map<String, String> options);

    @GET("player_api.php")
    m<List<SeriesCategory>> fetchSeriesCategories(@QueryMap Map<String, String> options);

    @GET("player_api.php")
    m<List<Movie>> fetchSeries(@QueryMap Map<String, String> options);

    @GET("player_api.php")
    Call<EpgListResponse> fetchVodInfo(@QueryMap Map<String, String> options);

    @GET("player_api.php")
    Call<VodInfoResponse> fetchSeriesInfo(@QueryMap Map<String, String> options);
}
