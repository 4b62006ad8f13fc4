/*
 * Models each row kind of the customer accounts list as a data class that hands a fixed type
 * constant to one base class, and also holds the screen's toolbar state. Rows are told apart by
 * that constant alone, so a new row kind needs its own unused number.
 */
package accountitems

/**
 * A row of the customer accounts list; AccountsListAdapter picks the holder by viewType:
 * 0 section header, 1 account, 2 error.
 */
abstract class CustomerAccountsBase(@JvmField val viewType: Int)

/** Section title row, e.g. "current account" or "other accounts". */
data class SectionHeaderItem(@JvmField val titleRes: Int?) : CustomerAccountsBase(0)

/**
 * One account: value is its name, label its role. The current account is neither clickable nor
 * shows the check mark (checked controls the mark's visibility).
 */
data class AccountItem(
    @JvmField val id: String,
    @JvmField val value: String?,
    @JvmField val label: String?,
    @JvmField val link: String?,
    @JvmField val clickable: Boolean,
    @JvmField val checked: Boolean
) : CustomerAccountsBase(1) {
    /**
     * Nulls are skipped: value "Main" with label "Owner" reads "Main;Owner", and a null value
     * leaves just "Owner".
     */
    @JvmField val contentDescription: String = listOfNotNull(value, label).joinToString(";")
}

/** The single row shown when the accounts could not be loaded; the icon is an image url. */
data class ErrorItem(
    @JvmField val iconId: String?,
    @JvmField val descriptionId: Int?,
    @JvmField val buttonLabelId: Int
) : CustomerAccountsBase(2)

/** The toolbar of the accounts screen: its title and the toolbar flag (back shown). */
data class HeaderState(@JvmField val titleRes: Int, @JvmField val toolbarFlag: Boolean)
