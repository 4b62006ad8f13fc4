package hu.ixvoza.apps.models.customer

import t9.b_2

/**
 * Every field is nullable, so a payload missing any key still deserializes; callers must handle
 * null themselves.
 */
data class Subscription(
    @b_2("id")
    val id: String?,

    @b_2("name")
    val name: String?,

    @b_2("resource")
    val resource: String?,

    @b_2("longAddress")
    val longAddress: String?,

    @b_2("image")
    val image: String?,

    @b_2("type")
    val type: SubscriptionType?,

    @b_2("rank")
    val rank: Int?,

    @b_2("categoryId")
    val categoryId: String?
)
