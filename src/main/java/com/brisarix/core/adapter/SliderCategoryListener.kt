/*
 * Receives the categoryId of the slider cell the user tapped.
 */
package com.brisarix.core.adapter

interface SliderCategoryListener {

    fun onCategorySelected(categoryId: Int)

}
