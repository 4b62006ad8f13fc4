package bills

/**
 * Discount notice row with view type 3; both actions are optional.
 */
data class BillsDiscountNotification(
    val id: String?,
    val title: String?,
    val message: String?,
    val action: BillsDiscountNotificationAction?,
    val snoozeAction: BillsDiscountNotificationAction?
) : BillsItem(3)
