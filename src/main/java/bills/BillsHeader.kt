/*
 * Header entry of view type 0; name, id and switch action each have a visibility flag, and the id
 * also has an id-only flag.
 */
package bills

data class BillsHeader(
    @JvmField
    val billingAccountName: String?,
    @JvmField
    val billingAccountNameVisible: Boolean,
    @JvmField
    val billingAccountId: String?,
    @JvmField
    val billingAccountIdVisible: Boolean,
    @JvmField
    val billingAccountIdVisibleOnly: Boolean,
    val switchAccountAction: BillsSwitchAccountAction?,
    @JvmField
    val switchAccountActionVisible: Boolean
) : BillsItem(0)
