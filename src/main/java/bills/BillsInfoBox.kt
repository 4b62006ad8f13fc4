package bills

/**
 * Info box row with view type 7; all fields are required.
 */
data class BillsInfoBox(
    val description: String,
    val actionTitle: String,
    val link: String
) : BillsItem(7)
