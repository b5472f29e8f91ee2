/*
 * Holds one category tab's label, id and description, plus a selection flag. name and active can
 * change after construction, while categoryId and categoryDescription are fixed by the
 * constructor.
 */
package com.brisarix.core.model;

/**
 * One entry of a store's category bar; active marks the selected one.
 */
public class RestaurantCategory {
    private String name;
    /**
     * Nothing here keeps only one entry active. When the selection moves, the caller must clear
     * the previous entry itself.
     */
    private boolean active;
    private int categoryId;
    private String categoryDescription;

    public RestaurantCategory(String name, boolean active, int categoryId, String categoryDescription) {
        this.name = name;
        this.active = active;
        this.categoryId = categoryId;
        this.categoryDescription = categoryDescription;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryDescription() {
        return categoryDescription;
    }
}
