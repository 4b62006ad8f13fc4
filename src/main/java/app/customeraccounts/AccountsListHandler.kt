/*
 * Observer callback that casts each emitted value to a list and replaces the fragment adapter's
 * items.
 */
package app.customeraccounts

class AccountsListHandler(private val fragment: CustomerAccountsFragment) :
    (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        p1 as List<Any>
        fragment.customerAccountsAdapter.setItems(p1)
    }
}
