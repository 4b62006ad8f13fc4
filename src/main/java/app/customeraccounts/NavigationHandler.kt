/*
 * Observer callback that casts each navigation event to a screen string and shows it.
 */
package app.customeraccounts

class NavigationHandler(private val fragment: CustomerAccountsFragment) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        p1 as String
        fragment.mainNavigator.showScreen(p1)
    }
}
