/*
 * Groups a customer account with its subscription categories, subscriptions, action buttons and a
 * link, all decoded by Gson from one JSON object.
 */
package hu.ixvoza.apps.models.customer

import hu.ixvoza.apps.models.common.ActionButton
import com.google.gson.annotations.SerializedName

/**
 * Each list may be null when its key is absent, so check before iterating.
 */
data class SubscriptionInfo(
    @SerializedName("customerAccount")
    val customerAccount: CustomerAccount?,

    @SerializedName("subscriptionCategories")
    val subscriptionCategories: List<CategoryInfo>?,

    @SerializedName("subscriptions")
    val subscriptions: List<Subscription>?,

    @SerializedName("actions")
    val actions: List<ActionButton>?,

    @SerializedName("link")
    val link: String?
)
