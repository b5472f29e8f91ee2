/*
 * Row data that never changes after construction: icon drawable id, description and title.
 */
package com.brisarix.core.intro;

public class IntroItem {

    private int assetId;
    private String description;
    private String title;

    /**
     * Description comes before title in the argument order.
     */
    public IntroItem(int assetId, String description, String title) {
        this.assetId = assetId;
        this.description = description;
        this.title = title;
    }

    public int getAssetId() {
        return assetId;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }
}
