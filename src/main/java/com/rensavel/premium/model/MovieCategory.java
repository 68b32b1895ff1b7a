/*
 * Holds one VOD category. Gson fills category_id, category_name and parent_id through the
 * no-argument constructor, and the full constructor sets all four values, including the
 * unannotated local id.
 */
package com.rensavel.premium.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A VOD category (get_vod_categories, table vodCat_table). id is the local row id.
 */
public class MovieCategory {

    private int id;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    /**
     * Boxed, so an absent parent_id reads as null, not 0.
     */
    @SerializedName("parent_id")
    @Expose
    private Integer parentId;

    public MovieCategory() {
    }

    public MovieCategory(int id, String categoryId, String categoryName, Integer parentId) {
        this.id = id;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
    }

    public int getId() {
        return id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getParentId() {
        return parentId;
    }
}
