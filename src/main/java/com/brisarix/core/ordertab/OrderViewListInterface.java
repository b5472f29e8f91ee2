/*
 * Callbacks a cart row raises when its photo or audio file path is tapped.
 */
package com.brisarix.core.ordertab;

public interface OrderViewListInterface {
    void onPlayClicked(String filePath);

    void onShowImageClicked(String filePath);
}
