/*
 * Extra keys carrying order data into AddCardActivity and its transaction URL out.
 */
@file:JvmName("AddCardActivityKt")

package com.brisarix.core.ui.payment.moyaser

const val ORDER_AMOUNT_KEY = "orderAmountKey"
const val ORDER_DESCRIPTION_KEY = "orderDescriptionKey"
const val TRANSACTION_URL_KEY = "transactionUrlKey"
