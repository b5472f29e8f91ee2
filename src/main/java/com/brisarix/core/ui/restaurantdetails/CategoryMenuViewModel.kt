/*
 * Declares an injectable view model that has no state or members.
 */
package com.brisarix.core.ui.restaurantdetails

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class CategoryMenuViewModel @Inject constructor() : ViewModel()
