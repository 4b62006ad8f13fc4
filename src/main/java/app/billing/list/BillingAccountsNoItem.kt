/*
 * A list row with an optional icon source, an optional label and a top margin, using view type 1.
 */
package app.billing.list

data class BillingAccountsNoItem(
    val iconSource: String?,
    val label: Int?,
    val topMargin: Int
) : BillingListItem(1)
