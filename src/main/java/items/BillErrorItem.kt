package items

/** The placeholder shown when the bill could not be loaded: image, label and its top margin. */
data class BillErrorItem(
    val icon: String?,
    val text: Int?,
    val topMargin: Int
) : BillListItem(2)
