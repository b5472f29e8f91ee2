/*
 * Mutable menu category entry holding a name, image, category id and a selected flag that callers
 * can toggle to mark one category among several.
 */
package com.brisarix.core.model;

public class SingleStoreMenuCategory {
    String Name;
    String Image;
    String CateId;
    private boolean selected;

    public SingleStoreMenuCategory(String name, String image, boolean selected, String cateId) {
        Name = name;
        Image = image;
        CateId = cateId;
        this.selected = selected;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Returns an empty string instead of null so callers can use the image value without a null
     * check.
     */
    public String getImage() {
        return Image == null ? "" : Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCateId() {
        return CateId;
    }

    public void setCateId(String cateId) {
        CateId = cateId;
    }
}
