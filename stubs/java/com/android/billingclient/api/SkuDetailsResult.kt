package com.android.billingclient.api

/**
 * Stand-in for billing-ktx's SkuDetailsResult (billing-ktx 4.x is not served here): the result of
 * a SKU details query, the billing result and the list the query returned, which
 * may be null.
 */
data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)
