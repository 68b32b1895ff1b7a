/*
 * Gson model of one programme-guide entry; every field is kept as a string exactly as it appears
 * in the JSON.
 */
package com.rensavel.premium.response.epg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EpgListing implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("epg_id")
    @Expose
    private String epgId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("start")
    @Expose
    private String start;
    @SerializedName("end")
    @Expose
    private String end;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("channel_id")
    @Expose
    private String channelId;
    /**
     * Both timestamps stay strings, so callers must parse them to numbers before comparing or
     * formatting them.
     */
    @SerializedName("start_timestamp")
    @Expose
    private String startTimestamp;
    @SerializedName("stop_timestamp")
    @Expose
    private String stopTimestamp;

    public String getDescription() {
        return description;
    }


    public String getStartTimestamp() {
        return startTimestamp;
    }

    public String getStopTimestamp() {
        return stopTimestamp;
    }

    public String getTitle() {
        return title;
    }
}
