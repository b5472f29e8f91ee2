/*
 * Callback contract whose one method, backToSingleStore, takes and returns nothing.
 */
package com.brisarix.core.observers;

public interface OnBackPress {
    void backToSingleStore();
}
