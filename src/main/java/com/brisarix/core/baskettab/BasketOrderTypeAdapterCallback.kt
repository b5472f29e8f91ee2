/*
 * Receives the title key of the order type card that was tapped.
 */
package com.brisarix.core.baskettab

interface BasketOrderTypeAdapterCallback {

    fun onOrderTypeSelected(type: String)

}
