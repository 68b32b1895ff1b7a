/*
 * Holds one live category: the server's category id, name and parent, taken from JSON by Gson,
 * plus local locked and order values. Only locked and orderId have setters, so those are the
 * values meant to change after creation.
 */
package com.rensavel.premium.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A live category (get_live_categories, table liveCat_table). id is the local row id; locked and
 * orderId (the position in the list) are local.
 */
public class LiveCategory {

    private int id;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    /**
     * Boxed, so a missing parent_id stays null instead of becoming 0.
     */
    @SerializedName("parent_id")
    @Expose
    private Integer parentId;
    private boolean locked;
    /**
     * A plain int, so a category built with the no-argument constructor starts at order 0.
     */
    private int orderId;

    /**
     * Leaves every field at its default. Gson uses a no-argument constructor when one exists.
     */
    public LiveCategory() {
    }

    public LiveCategory(int id, String categoryId, String categoryName, Integer parentId, boolean locked, int orderId) {
        this.id = id;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
        this.locked = locked;
        this.orderId = orderId;
    }

    /**
     * Leaves id at its default 0. The other five fields are set exactly as in the full
     * constructor.
     */
    public LiveCategory(String categoryId, String categoryName, Integer parentId, boolean locked, int orderId) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
        this.locked = locked;
        this.orderId = orderId;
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

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public int getOrderId() {
        return orderId;
    }

    /**
     * Changes only this object. Moving one category does not renumber the others.
     */
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
