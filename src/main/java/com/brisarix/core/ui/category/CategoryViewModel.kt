package com.brisarix.core.ui.category

const val MENU_PAGE_LIMIT = 10
