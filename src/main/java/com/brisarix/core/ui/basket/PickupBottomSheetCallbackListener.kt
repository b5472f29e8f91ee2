/*
 * Callback contract a pickup sheet uses to return entered details or a cancellation.
 */
package com.brisarix.core.ui.basket

interface PickupBottomSheetCallbackListener {
    fun onPickupDataReady(data:String,remark:String,pickupType: String)
    fun onPickupCanceled()
}
