/*
 * Pairs a cart's item count with its subtotal amount.
 */
package com.brisarix.core.model.domain

data class CartRefreshData(val itemCount: Int, val subTotal:Double)
