package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ActionButton
import t9.b_2

/**
 * Every field is nullable, so a payload missing any key still parses.
 */
data class DiscountPromo(
    @b_2("title") val title: String?,
    @b_2("description") val description: String?,
    @b_2("action") val action: ActionButton?
)
