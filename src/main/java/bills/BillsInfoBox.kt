/*
 * Info box entry of view type 7: a description and one titled link.
 */
package bills

data class BillsInfoBox(
    @JvmField
    val description: String,
    @JvmField
    val actionTitle: String,
    @JvmField
    val link: String
) : BillsItem(7)
