/*
 * Holds one series category in the same shape as MovieCategory. Gson fills category_id,
 * category_name and parent_id through the no-argument constructor, and the full constructor also
 * sets the unannotated local id.
 */
package com.rensavel.premium.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A series category (get_series_categories, table seriesCat_table). id is the local row id.
 */
public class SeriesCategory {

    private int id;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("parent_id")
    @Expose
    private Integer parentId;

    public SeriesCategory() {
    }

    /**
     * Stores the four values unchecked; parentId may be null.
     */
    public SeriesCategory(int id, String categoryId, String categoryName, Integer parentId) {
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
