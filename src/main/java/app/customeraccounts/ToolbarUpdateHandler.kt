/*
 * Observer callback that shows the header's title and toolbar flag; a null header passes nulls.
 */
package app.customeraccounts

import accountitems.HeaderState as AccountsHeader

class ToolbarUpdateHandler(private val fragment: CustomerAccountsFragment) :
    (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        val header: AccountsHeader? = p1 as AccountsHeader?
        fragment.toolbarUpdater.show(header?.let { fragment.getString(it.titleRes) }, false, header?.toolbarFlag)
    }
}
