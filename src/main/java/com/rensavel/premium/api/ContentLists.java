/*
 * Groups six content lists into one object so they can be passed around and read together: live
 * channels, movies and series, each with its category list. The class only stores the lists and
 * returns them.
 */
package com.rensavel.premium.api;

import com.rensavel.premium.model.Channel;
import com.rensavel.premium.model.LiveCategory;
import com.rensavel.premium.model.Movie;
import com.rensavel.premium.model.MovieCategory;
import com.rensavel.premium.model.Series;
import com.rensavel.premium.model.SeriesCategory;

import java.util.List;

public class ContentLists {

    /**
     * These fields are set only in the constructor and have no setters.
     */
    private List<Channel> liveStreams;
    private List<LiveCategory> liveCategories;
    private List<Movie> movies;
    private List<MovieCategory> vodCategories;
    private List<Series> series;
    private List<SeriesCategory> seriesCategories;

    /**
     * Keeps the references exactly as passed, with no copy and no null check, so a null argument
     * comes back null from its getter and later edits to a caller's list show through.
     */
    public ContentLists(
            List<Channel> liveStreams,
            List<LiveCategory> liveCategories,
            List<Movie> movies,
            List<MovieCategory> vodCategories,
            List<Series> series,
            List<SeriesCategory> seriesCategories) {
        this.liveStreams = liveStreams;
        this.liveCategories = liveCategories;
        this.movies = movies;
        this.vodCategories = vodCategories;
        this.series = series;
        this.seriesCategories = seriesCategories;
    }

    public List<MovieCategory> getVodCategories() {
        return vodCategories;
    }

    public List<Movie> getMovies() {
        return movies;
    }

    public List<LiveCategory> getLiveCategories() {
        return liveCategories;
    }

    public List<Channel> getLiveStreams() {
        return liveStreams;
    }

    public List<Series> getSeries() {
        return series;
    }

    public List<SeriesCategory> getSeriesCategories() {
        return seriesCategories;
    }
}
