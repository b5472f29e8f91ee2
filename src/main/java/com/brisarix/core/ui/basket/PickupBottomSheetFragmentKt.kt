/*
 * Pickup type values passed to the sheet and back to its listener.
 */
package com.brisarix.core.ui.basket

const val PICKUP_CAR_TYPE = "car"
const val PICKUP_EAT_IN_TYPE = "table"
