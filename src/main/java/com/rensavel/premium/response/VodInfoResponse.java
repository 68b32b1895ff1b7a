/*
 * Gson model of a VOD info reply: info maps to MovieInfo and movie_data to StreamData, each null
 * if absent, and both nested types are Serializable like the wrapper.
 */
package com.rensavel.premium.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rensavel.premium.response.vod.MovieInfo;
import com.rensavel.premium.response.vod.StreamData;

import java.io.Serializable;

public class VodInfoResponse implements Serializable {

    @SerializedName("info")
    @Expose
    private MovieInfo info;
    @SerializedName("movie_data")
    @Expose
    private StreamData movieData;

    public MovieInfo getInfo() {
        return info;
    }

    public StreamData getMovieData() {
        return movieData;
    }
}
