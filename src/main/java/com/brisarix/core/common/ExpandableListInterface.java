/*
 * Declares the hooks a subclass of ExpandableList implements, among them context, session, a base
 * path for menu images, a click listener per item, and moveToView for the row matching
 * clickedMenuId.
 */
package com.brisarix.core.common;

import android.content.Context;
import android.view.View;

import com.brisarix.core.database.DatabaseManager;
import com.brisarix.core.model.datatransfer.StoreMenuResponse;

public interface ExpandableListInterface {
    DatabaseManager getDatabaseManager();
    LoginSession getLoginSession();
    Context getContext();
    String getMenuImgPath();
    View.OnClickListener setItemListener(StoreMenuResponse.Menu menuObject);
    void moveToView(View menu, StoreMenuResponse.Menu menuObject);
}
