/*
 * Callback through which SectionsRVAdapter reports a view-all tap with its section.
 */
package com.brisarix.core.adapter;

import com.brisarix.core.model.SlidersResponse;

public interface SectionsRVInterface {

    void onViewAllClicked(SlidersResponse.SliderSection slider);
}
