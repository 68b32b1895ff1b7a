/*
 * Gson model of a login reply holding the user_info and server_info objects; either field stays
 * null when its key is missing from the JSON.
 */
package com.rensavel.premium.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rensavel.premium.model.ServerInfo;
import com.rensavel.premium.model.UserInfo;

public class LoginResponse {

    @SerializedName("user_info")
    @Expose
    private UserInfo userInfo;
    @SerializedName("server_info")
    @Expose
    private ServerInfo serverInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

}
