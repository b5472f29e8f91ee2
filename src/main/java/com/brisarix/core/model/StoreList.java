package com.brisarix.core.model;

/**
 * A store entry of RestaurantsList. Nothing reads its fields.
 */
public class StoreList {
}
