package items

/** The bill's dates: issue date, payment due date and the end of the billing period. */
data class BillDatesItem(
    val billDate: String,
    val dueDate: String,
    val periodEndDate: String
) : BillListItem(1)
