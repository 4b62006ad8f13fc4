/*
 * Marketing text entry of the discount list, with type number 3.
 */
package app.discount

data class QuariRaMarketingContent(
    @JvmField
    val marketingContent: String
) : QuariRaItem(3)
