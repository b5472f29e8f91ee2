/*
 * Holds a cuisine list and a store list; both start out null.
 */
package com.brisarix.core.model;

import java.util.ArrayList;

public class RestaurantsList {
    public ArrayList<CuisinesList> cuisines=null;
    public ArrayList<StoreList> storeList=null;

}
