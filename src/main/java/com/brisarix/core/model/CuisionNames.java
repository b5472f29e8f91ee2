/*
 * Mutable holder pairing a name and an image string with a selected flag; the constructor sets all
 * three and each can later be replaced through its own setter.
 */
package com.brisarix.core.model;

public class CuisionNames {
    String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    String  Image;

    private boolean selected;
    public CuisionNames(String name,String image,boolean selected) {
        this.Name = name;
        this.Image = image;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
