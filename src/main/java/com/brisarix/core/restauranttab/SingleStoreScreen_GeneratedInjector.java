/*
 * Declares one method, injectSingleStoreScreen, which receives a SingleStoreScreen instance.
 */
package com.brisarix.core.restauranttab;

public interface SingleStoreScreen_GeneratedInjector {
    void injectSingleStoreScreen(SingleStoreScreen singleStoreScreen);
}
