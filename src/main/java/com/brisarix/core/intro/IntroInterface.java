/*
 * Callback for a tapped order-mode row, given by its list position.
 */
package com.brisarix.core.intro;

public interface IntroInterface {
    void onItemClicked(int position);
}
