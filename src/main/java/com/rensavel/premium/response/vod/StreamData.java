/*
 * Gson model of a movie's stream data: a numeric stream id, display name and container extension,
 * each null when its key is absent.
 */
package com.rensavel.premium.response.vod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StreamData implements Serializable {

    /**
     * Boxed Integer, so a missing stream_id yields null rather than 0.
     */
    @SerializedName("stream_id")
    @Expose
    private Integer streamId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("container_extension")
    @Expose
    private String containerExtension;


    public String getContainerExtension() {
        return containerExtension;
    }

    public String getName() {
        return name;
    }

    public Integer getStreamId() {
        return streamId;
    }
}
