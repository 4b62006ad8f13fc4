/*
 * Bill row of view type 4: display strings with visibility flags, optional links, an expired flag
 * and two nullable date-label integers.
 */
package bills

data class BillsCurrentItem(
    val id: String?,
    val year: String,
    val month: String,
    val amount: String,
    val currency: String,
    val isAmountVisible: Boolean,
    val dueDate: String,
    val partialPayment: String?,
    val isPartialPaymentVisible: Boolean,
    val link: String?,
    val payLink: String?,
    val isExpired: Boolean,
    val dateLabelRes: Int?,
    val dateLabelColorRes: Int?
) : BillsItem(4)
