/*
 * Asks the session for the add-contact link on each click and opens it through the navigator.
 */
package app.topup.viewmodel

/**
 * Contact list click on the add-contact card: opens the screen that adds a top-up contact.
 */
class TopUpAdapterCallback(private val fragment: TopUpFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigator.showScreen(fragment.session.topUpAddContactLink())
    }
}
