package com.brisarix.core.model;

/**
 * One page of ImageSliderAdapter: an image and its caption.
 */
public class ImageSliderItem {
    private String description;
    private String imageUrl;

    public ImageSliderItem(String imageUrl, String description) {
        this.imageUrl = imageUrl;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
