package bills

/**
 * Rendered by the adapter under view type 6; id and link may be null.
 */
data class BillsPreviousItem(
    val id: String?,
    val year: String,
    val month: String,
    val amount: String,
    val currency: String,
    val isAmountVisible: Boolean,
    val billingPeriod: String,
    val link: String?
) : BillsItem(viewType = 6)
