package com.android.billingclient.api

/**
 * The result of a SKU details query: the billing result and the list the query returned, which
 * may be null.
 */
data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)
