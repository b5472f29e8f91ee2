package com.brisarix.core.ui.category

/**
 * Writers and readers of the selected category must use this same key.
 */
const val SELECTED_CATEGORY_KEY = "selectedCategoryKey"
