package hu.ixvoza.apps.models.product

import t9.b_2

/**
 * Fields mirror the b_2 keys; status is a raw nullable string.
 */
data class Product(
    @b_2("id") val id: String?,
    @b_2("icon") val icon: String?,
    @b_2("rank") val rank: Int?,
    @b_2("name") val name: String?,
    @b_2("status") val status: String?
)
