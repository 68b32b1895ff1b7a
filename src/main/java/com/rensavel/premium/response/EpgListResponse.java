/*
 * Gson model of an EPG reply: the epg_listings array maps to a list of EpgListing, which stays
 * null when the key is absent.
 */
package com.rensavel.premium.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rensavel.premium.response.epg.EpgListing;

import java.io.Serializable;
import java.util.List;

public class EpgListResponse implements Serializable {

    @SerializedName("epg_listings")
    @Expose
    private List<EpgListing> epgListings = null;

    public List<EpgListing> getEpgListings() {
        return epgListings;
    }

}
