/*
 * Holds one series, either parsed by Gson from the series list or rebuilt through the full
 * constructor with all sixteen values, including the unannotated local id. Every value except id,
 * num, seriesId and rating5Based is a string passed through unparsed. There are no setters, so
 * this class offers no way to change a field after construction.
 */
package com.rensavel.premium.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A series (get_series, table series_table). id is the local row id.
 */
public class Series {

    private int id;
    @SerializedName("num")
    @Expose
    private Integer num;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Boxed; null when the reply lacks series_id.
     */
    @SerializedName("series_id")
    @Expose
    private Integer seriesId;
    @SerializedName("cover")
    @Expose
    private String cover;
    @SerializedName("plot")
    @Expose
    private String plot;
    @SerializedName("cast")
    @Expose
    private String cast;
    @SerializedName("director")
    @Expose
    private String director;
    @SerializedName("genre")
    @Expose
    private String genre;
    /**
     * The key is matched exactly as written, camel-cased, unlike the snake_case keys around it.
     */
    @SerializedName("releaseDate")
    @Expose
    private String releaseDate;
    @SerializedName("last_modified")
    @Expose
    private String lastModified;
    @SerializedName("rating")
    @Expose
    private String rating;
    /**
     * A boxed Double here, while Movie keeps its rating_5based as a String; an absent key leaves
     * it null.
     */
    @SerializedName("rating_5based")
    @Expose
    private Double rating5Based;
    @SerializedName("youtube_trailer")
    @Expose
    private String youtubeTrailer;
    @SerializedName("episode_run_time")
    @Expose
    private String episodeRunTime;
    @SerializedName("category_id")
    @Expose
    private String categoryId;

    public Series() {
    }

    /**
     * Arguments follow the field order; nothing is validated, and null is accepted for every boxed
     * or string value.
     */
    public Series(int id, Integer num, String name, Integer seriesId, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, Double rating5Based, String youtubeTrailer, String episodeRunTime, String categoryId) {
        this.id = id;
        this.num = num;
        this.name = name;
        this.seriesId = seriesId;
        this.cover = cover;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.lastModified = lastModified;
        this.rating = rating;
        this.rating5Based = rating5Based;
        this.youtubeTrailer = youtubeTrailer;
        this.episodeRunTime = episodeRunTime;
        this.categoryId = categoryId;
    }

    public int getId() {
        return id;
    }

    public Integer getNum() {
        return num;
    }

    public String getName() {
        return name;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public String getCover() {
        return cover;
    }

    public String getPlot() {
        return plot;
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

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getRating() {
        return rating;
    }

    public Double getRating5Based() {
        return rating5Based;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    public String getEpisodeRunTime() {
        return episodeRunTime;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
