/*
 * Passes the observed list to the fragment's adapter unchanged, so the shown list mirrors the view
 * model.
 */
package app.topup.viewmodel

import topup.TopUpContact2

/**
 * Shows the saved top-up contacts in the contact list; null (no contact list) empties it.
 */
class ContactsObserver(private val fragment: TopUpFragment) : (List<TopUpContact2>?) -> Unit {
    override fun invoke(contacts: List<TopUpContact2>?) {
        fragment.adapter.submitList(contacts)
    }
}
