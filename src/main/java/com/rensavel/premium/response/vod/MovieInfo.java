/*
 * Gson model of a movie's detail block; each field maps one-to-one from a JSON key and stays null
 * when that key is absent.
 */
package com.rensavel.premium.response.vod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MovieInfo implements Serializable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("cover_big")
    @Expose
    private String coverBig;
    @SerializedName("movie_image")
    @Expose
    private String movieImage;
    /**
     * The JSON key is releasedate, with no underscore, unlike the other multi-word keys.
     */
    @SerializedName("releasedate")
    @Expose
    private String releaseDate;
    @SerializedName("youtube_trailer")
    @Expose
    private String youtubeTrailer;
    @SerializedName("director")
    @Expose
    private String director;
    @SerializedName("actors")
    @Expose
    private String actors;
    @SerializedName("cast")
    @Expose
    private String cast;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("plot")
    @Expose
    private String plot;
    /**
     * age, rating_mpaa and rating are strings, so numeric values come through unconverted.
     */
    @SerializedName("age")
    @Expose
    private String age;
    @SerializedName("rating_mpaa")
    @Expose
    private String ratingMpaa;
    @SerializedName("genre")
    @Expose
    private String genre;
    @SerializedName("rating")
    @Expose
    private String rating;
    /**
     * backdrop_path is a JSON array of strings; the null initializer remains when the key is
     * missing.
     */
    @SerializedName("backdrop_path")
    @Expose
    private List<String> backdropPath = null;


    /**
     * Returns the field itself, so changes to the returned list change this object.
     */
    public List<String> getBackdropPath() {
        return backdropPath;
    }

    public String getAge() {
        return age;
    }

    public String getCast() {
        return cast;
    }

    public String getDirector() {
        return director;
    }

    public String getGenre() {
        return genre;
    }

    public String getMovieImage() {
        return movieImage;
    }

    public String getPlot() {
        return plot;
    }

    public String getRating() {
        return rating;
    }

    public String getRatingMpaa() {
        return ratingMpaa;
    }

    public String getReleaseDate() {
        return releaseDate;
    }
}
