/*
 * Item-click callback that logs the accounts-selected analytics event, then navigates to the
 * clicked string's screen.
 */
package app.customeraccounts

class AnalyticsNavigationHandler(private val fragment: CustomerAccountsFragment) :
    (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        p1 as String
        fragment.customerAnalyticsManager.trackCustomerAccountsSelected()
        fragment.mainNavigator.showScreen(p1)
    }
}
