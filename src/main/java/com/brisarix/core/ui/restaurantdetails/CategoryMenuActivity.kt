package com.brisarix.core.ui.restaurantdetails

/**
 * Intent extra key under which the category id is passed.
 */
const val CATEGORY_ID_KEY = "category_key"
