package com.brisarix.core.ui.search

const val SEARCH_PAGE_LIMIT = 10
/**
 * Search type identifiers, kept as plain lowercase string values.
 */
const val SEARCH_TYPE_CUISINE = "cuisine"
const val SEARCH_TYPE_DISH = "dish"
const val SEARCH_TYPE_RESTAURANT = "restaurant"
