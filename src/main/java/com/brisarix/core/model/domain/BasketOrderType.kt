/*
 * Describes one basket order option with its icon, title and message keys, and its selected and
 * enabled flags. The companion holds one shared instance for each of pickup, delivery, car pickup
 * and table pickup, plus a list of those currently enabled. The enable setters add an instance to
 * that list or remove it. The select setters mark one instance selected and clear the other three.
 * Readers get copies through basketOrderTypes, so changing a returned item leaves the shared state
 * untouched.
 */
package com.brisarix.core.model.domain

import com.brisarix.core.R

data class BasketOrderType(
    var isSelected: Boolean,
    val iconResId: Int,
    val title: String,
    val message: String,
    var isEnabled: Boolean
) {
    companion object {

        // the order types that are currently enabled
        private var types: MutableList<BasketOrderType> = mutableListOf()

        fun clearData() {
            types.clear()
        }

        private val pickupType = BasketOrderType(
            isSelected = false,
            iconResId = R.drawable.pickup_icn,
            title = "pickup",
            message = "pickup_message",
            isEnabled = false
        )

        private val deliveryType = BasketOrderType(
            isSelected = false,
            iconResId = R.drawable.delivery_icn,
            title = "delivery",
            message = "delivery_message",
            isEnabled = false,
        )

        private val carPickupType = BasketOrderType(
            isSelected = false,
            iconResId = R.drawable.car_pickup_icn,
            title = "pickup_car",
            message = "pickup_car_message",
            isEnabled = false
        )

        private val tablePickupType = BasketOrderType(
            isSelected = false,
            iconResId = R.drawable.eat_in_icn,
            title = "pickup_table",
            message = "pickup_table_message",
            isEnabled = false
        )

        /**
         * Builds a fresh list of copies on each read; selection changes made later do not show up
         * in copies taken earlier.
         */
        val basketOrderTypes: List<BasketOrderType> get() = types.map { it.copy() }

        fun setPickupSelected(selected: Boolean) {
            // Selection is exclusive: after any of these select setters, exactly one of the four
            // shared instances is marked selected.
            pickupType.isSelected = true
            deliveryType.isSelected = false
            carPickupType.isSelected = false
            tablePickupType.isSelected = false

        }

        fun setPickupEnabled(enabled: Boolean) {
            enableOrDisableType(enabled, pickupType)
        }

        fun setDeliverySelected(selected: Boolean) {
            pickupType.isSelected = false
            deliveryType.isSelected = true
            carPickupType.isSelected = false
            tablePickupType.isSelected = false
        }

        fun setDeliveryEnabled(enabled: Boolean) {
            enableOrDisableType(enabled, deliveryType)
        }

        fun setCarPickupSelected(selected: Boolean) {
            pickupType.isSelected = false
            deliveryType.isSelected = false
            carPickupType.isSelected = true
            tablePickupType.isSelected = false
        }

        fun setCarPickupEnabled(enabled: Boolean) {
            enableOrDisableType(enabled, carPickupType)
        }

        fun setTablePickupSelected(selected: Boolean) {
            pickupType.isSelected = false
            deliveryType.isSelected = false
            carPickupType.isSelected = false
            tablePickupType.isSelected = true
        }

        fun setTablePickupEnabled(enabled: Boolean) {
            enableOrDisableType(enabled, tablePickupType)
        }

        private fun enableOrDisableType(enabled: Boolean, type: BasketOrderType) {
            // contains uses equals on all fields, but only these four instances are ever added and
            // their titles differ, so it matches just the given instance.
            val contains = types.contains(type)
            // it was there and now it's not
            if (contains && !enabled) {
                types.remove(type)
                type.isEnabled = false
            } else if (contains && enabled) {
                // already listed, only mark it enabled
                type.isEnabled = true
            } else if (!contains && enabled) {
                type.isEnabled = true
                types.add(type)
            } else {
                type.isEnabled = false
            }
        }

    }

}
