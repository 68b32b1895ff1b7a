package com.rensavel.premium.api;

import com.rensavel.premium.model.Channel;
import com.rensavel.premium.model.LiveCategory;
import com.rensavel.premium.model.Movie;
import com.rensavel.premium.model.MovieCategory;
import com.rensavel.premium.model.Series;
import com.rensavel.premium.model.SeriesCategory;

import java.util.List;

public class ContentLists {

    private List<Channel> vodStreams;
    private List<LiveCategory> vodCategories;
    private List<Movie> seriesCategories;
    private List<MovieCategory> series;
    private List<Series> liveStreams;
    private List<SeriesCategory> liveCategories;

    public ContentLists(
            List<Channel> vodStreams,
            List<LiveCategory> vodCategories,
            List<Movie> seriesCategories,
            List<MovieCategory> series,
            List<Series> liveStreams,
            List<SeriesCategory> liveCategories) {
        this.vodStreams = vodStreams;
        this.vodCategories = vodCategories;
        this.seriesCategories = seriesCategories;
        this.series = series;
        this.liveStreams = liveStreams;
        this.liveCategories = liveCategories;
    }

    public List<LiveCategory> getVodCategories() {
        return vodCategories;
    }

    public List<Channel> getVodStreams() {
        return vodStreams;
    }

    public List<SeriesCategory> getLiveCategories() {
        return liveCategories;
    }

    public List<Series> getLiveStreams() {
        return liveStreams;
    }

    public List<MovieCategory> getSeries() {
        return series;
    }

    public List<Movie> getSeriesCategories() {
        return seriesCategories;
    }
}
