/*
 * Holds one past bill's row (period, amount, currency, amount-visibility flag and optional link)
 * as a list item of view type 6.
 */
package bills

data class BillsPreviousItem(
    @JvmField
    val id: String?,
    @JvmField
    val year: String,
    @JvmField
    val month: String,
    @JvmField
    val amount: String,
    @JvmField
    val currency: String,
    @JvmField
    val isAmountVisible: Boolean,
    @JvmField
    val billingPeriod: String,
    @JvmField
    val link: String?
) : BillsItem(viewType = 6)
