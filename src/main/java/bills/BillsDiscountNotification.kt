/*
 * Discount notice entry of view type 3 with optional action and snooze action.
 */
package bills

data class BillsDiscountNotification(
    val id: String?,
    @JvmField
    val title: String?,
    @JvmField
    val message: String?,
    val action: BillsDiscountNotificationAction?,
    val snoozeAction: BillsDiscountNotificationAction?
) : BillsItem(3)
