/*
 * An immutable record of one item's stored order and its favourite and locked flags. Every field
 * is set in the constructor, and only getters follow.
 */
package com.rensavel.premium.model;

/**
 * Stored order, favourite and lock of one item (table item_settings_table), keyed by entityId (a
 * stream or category id) and origin (1 channel, 2 live category).
 */
public class ItemSettings {

    private int id;
    /**
     * A String, so it can hold any textual id; it is compared and stored as text.
     */
    private String entityId;
    private int itemOrder;
    private boolean isFavorite;
    private boolean isLocked;
    private int origin;

    /**
     * There is no no-argument constructor, so every instance must be built with all six values.
     */
    public ItemSettings(int id, String entityId, int itemOrder, boolean isFavorite, boolean isLocked, int origin) {
        this.id = id;
        this.entityId = entityId;
        this.itemOrder = itemOrder;
        this.isFavorite = isFavorite;
        this.isLocked = isLocked;
        this.origin = origin;
    }

    public int getId() {
        return id;
    }

    public String getEntityId() {
        return entityId;
    }

    public int getItemOrder() {
        return itemOrder;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public int getOrigin() {
        return origin;
    }
}
