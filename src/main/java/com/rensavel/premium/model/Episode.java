/*
 * A mutable holder for one episode's number, title and link. All three are Strings, and each stays
 * null until its setter runs.
 */
package com.rensavel.premium.model;

/**
 * An episode of a series, built from the get_series_info reply; link is the stream file name.
 */
public class Episode {

    /**
     * Kept as a String, not a number, so it holds exactly the text it was set to.
     */
    private String number;
    private String title;
    private String link;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
