/*
 * Describes one service action as a DiscountAction, supplying id and link, plus title, theme,
 * active state, price and warning.
 */
package myservices

import nd.DiscountAction
import hu.ixvoza.apps.models.common.Money

data class MyServicesDalviNexAction(
    override val id: String?,
    val title: String,
    val theme: Int,
    override val link: String?,
    val isActive: Boolean,
    val price: Money?,
    val warningText: String?
) : DiscountAction
