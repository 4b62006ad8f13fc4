package hu.ixvoza.apps.models.customer

import hu.ixvoza.apps.models.common.ActionButton
import t9.b_2

/**
 * All fields nullable; an absent list arrives as null rather than empty, so callers must check
 * both.
 */
data class SubscriptionInfo(
    @b_2("customerAccount")
    val customerAccount: CustomerAccount?,

    @b_2("subscriptionCategories")
    val subscriptionCategories: List<CategoryInfo>?,

    @b_2("subscriptions")
    val subscriptions: List<Subscription>?,

    @b_2("actions")
    val actions: List<ActionButton>?,

    @b_2("link")
    val link: String?
)
