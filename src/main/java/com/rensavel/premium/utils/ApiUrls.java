/*
 * Builds request URLs and parameter maps for a media server API, putting the ApiCredentials
 * username and password into every one. Stream and timeshift URLs carry the credentials as raw
 * path segments, while the player_api calls carry them as query parameters. Each parameter helper
 * starts from a fresh map from getAuthParams, adds its action and id keys, and returns the map to
 * the caller. Only getSeriesInfoUrl encodes its own map into a complete URL.
 */
package com.rensavel.premium.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class ApiUrls {

    /**
     * Path pieces are joined without encoding, so type and id must already be URL-safe; e.g. type
     * "movie" and id "42.mp4" give .../movie/<user>/<pass>/42.mp4.
     */
    public static String buildStreamUrl(String type, String id){
        return "http://media.example:80/"+type+"/"+ApiCredentials.USERNAME+"/"+ApiCredentials.PASSWORD+"/"+id;
    }

    /**
     * After the credentials, the segments run duration, start, then id with an .m3u8 suffix, which
     * is not the order of the parameters.
     */
    public static String buildTimeshiftUrl(String id, String start, String duration){
        return "http://media.example:80/timeshift/" + ApiCredentials.USERNAME + "/" + ApiCredentials.PASSWORD + "/"
                + duration + "/" + start + "/" + id + ".m3u8";
    }

    /**
     * Joins URL-encoded key=value pairs with '&' in the map's iteration order, which for a HashMap
     * is not insertion order. An empty map gives an empty string, and a null key or value throws
     * NullPointerException from toString().
     */
    public static String toQueryString(Map<?, ?> data) {
        StringBuilder queryString = new StringBuilder();

        for (Map.Entry<?, ?> pair : data.entrySet()) {
            if (queryString.length() > 0) {
                queryString.append("&");
            }

            // E.g. key "q" with value "a b&c" becomes "q=a+b%26c", since URLEncoder form-encodes a
            // space as '+'.
            queryString.append(String.format(
                    "%s=%s",
                    encode(pair.getKey().toString()),
                    encode(pair.getValue().toString())
            ));
        }

        return queryString.toString();
    }

    /**
     * Returns a new mutable map on every call, so callers can add keys without affecting one
     * another.
     */
    public static Map<String,String> getAuthParams(){
        Map<String,String> params = new HashMap<>();
        params.put("username", ApiCredentials.USERNAME);
        params.put("password", ApiCredentials.PASSWORD);
        return params;
    }

    public static Map<String,String> getActionParams(String action){
        Map<String, String> params = getAuthParams();
        params.put("action", action);
        return params;
    }

    public static String getSeriesInfoUrl(String id){
        Map<String, String> params = getAuthParams();
        params.put("action", "get_series_info");
        params.put("series_id", id);
        return "http://media.example:80/player_api.php?"+toQueryString(params);
    }

    public static Map<String, String> getShortEpgParams(String id){
        Map<String, String> params = getAuthParams();
        params.put("action", "get_short_epg");
        params.put("stream_id", id);
        return params;
    }

    public static Map<String, String> getVodInfoParams(String id){
        Map<String, String> params = getAuthParams();
        params.put("action", "get_vod_info");
        params.put("vod_id", id);
        return params;
    }

    /**
     * Every Java runtime must support UTF-8, so the checked exception is only rethrown unchecked
     * to keep callers free of it.
     */
    static String encode(String input) {
        try {
            return URLEncoder.encode(input, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException(e);
        }
    }
}
