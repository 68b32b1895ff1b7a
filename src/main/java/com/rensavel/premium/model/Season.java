/*
 * Mutable holder for one season, filled through setters. The number stays a string, and
 * setEpisodes keeps the caller's list object itself, so later changes to that list show through
 * getEpisodes.
 */
package com.rensavel.premium.model;

import java.util.List;

/**
 * A season of a series, built from the get_series_info reply.
 */
public class Season {

    private String number;
    private String name;
    private List<Episode> episodes;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public void setEpisodes(List<Episode> episodes) {
        this.episodes = episodes;
    }
}
