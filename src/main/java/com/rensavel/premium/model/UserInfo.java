/*
 * Receives the account part of the login reply through Gson, which fills each field from the key
 * named in @SerializedName. There is no constructor argument or setter, so the values come from
 * parsing alone.
 */
package com.rensavel.premium.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user_info part of the login reply.
 */
public class UserInfo {

    @SerializedName("auth")
    @Expose
    private String auth;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * Kept as the reply's raw string, with no parsing here.
     */
    @SerializedName("exp_date")
    @Expose
    private String expDate;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * A string as sent, not a boolean.
     */
    @SerializedName("is_trial")
    @Expose
    private String isTrial;

    public String getAuth() {
        return auth;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getIsTrial() {
        return isTrial;
    }
}
