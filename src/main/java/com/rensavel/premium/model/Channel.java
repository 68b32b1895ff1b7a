/*
 * Holds one live channel as parsed from JSON by Gson and passed around the app. Fields carrying
 * @SerializedName and @Expose map to snake_case JSON keys. id, favorite and locked have no such
 * annotations. Everything except favorite and locked is read-only after construction, and
 * getStreamUrl derives the playback address from streamId.
 */
package com.rensavel.premium.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rensavel.premium.utils.ApiUrls;

/**
 * A live stream (get_live_streams, table live_table). Room reads and writes the fields by their Java
 * names; id is the local row id, favorite and locked are local flags.
 */
public class Channel {

    private int id;
    @SerializedName("num")
    @Expose
    private Integer num;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("stream_type")
    @Expose
    private String streamType;
    @SerializedName("stream_id")
    @Expose
    private Integer streamId;
    @SerializedName("stream_icon")
    @Expose
    private String streamIcon;
    @SerializedName("epg_channel_id")
    @Expose
    private String epgChannelId;
    @SerializedName("added")
    @Expose
    private String added;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("custom_sid")
    @Expose
    private String customSid;
    /**
     * Boxed like tvArchiveDuration below, so both may be null when the keys are absent.
     */
    @SerializedName("tv_archive")
    @Expose
    private Integer tvArchive;
    @SerializedName("direct_source")
    @Expose
    private String directSource;
    @SerializedName("tv_archive_duration")
    @Expose
    private Integer tvArchiveDuration;
    /**
     * Unlike the fields above it has no JSON annotations; it changes through setFavorite.
     */
    private boolean favorite;
    private boolean locked;

    /**
     * Leaves every field at its default (id 0, both flags false, references null). Gson uses a
     * no-argument constructor when one exists.
     */
    public Channel() {
    }

    /**
     * Fifteen positional parameters, many of them Strings, so swapping two of those compiles
     * without error.
     */
    public Channel(int id, Integer num, String name, String streamType, Integer streamId, String streamIcon, String epgChannelId, String added, String categoryId, String customSid, Integer tvArchive, String directSource, Integer tvArchiveDuration, boolean favorite, boolean locked) {
        this.id = id;
        this.num = num;
        this.name = name;
        this.streamType = streamType;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.epgChannelId = epgChannelId;
        this.added = added;
        this.categoryId = categoryId;
        this.customSid = customSid;
        this.tvArchive = tvArchive;
        this.directSource = directSource;
        this.tvArchiveDuration = tvArchiveDuration;
        this.favorite = favorite;
        this.locked = locked;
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

    public String getStreamType() {
        return streamType;
    }

    public Integer getStreamId() {
        return streamId;
    }

    /**
     * The live stream URL on the media server, http://media.example:80/live/{user}/{pass}/{id}.ts.
     */
    public String getStreamUrl() {
        // Concatenation never throws on null, so a channel with no streamId passes the text
        // null.ts to ApiUrls.buildStreamUrl.
        return ApiUrls.buildStreamUrl("live", streamId + ".ts");
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public String getEpgChannelId() {
        return epgChannelId;
    }

    public String getAdded() {
        return added;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCustomSid() {
        return customSid;
    }

    public Integer getTvArchive() {
        return tvArchive;
    }

    public String getDirectSource() {
        return directSource;
    }

    public Integer getTvArchiveDuration() {
        return tvArchiveDuration;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
