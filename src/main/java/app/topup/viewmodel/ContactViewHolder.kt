/*
 * Forwards the clicked card's contact id, even a null one, straight to setEditedContact.
 */
package app.topup.viewmodel

/**
 * Contact list click on a contact card's close button: the view model opens the confirmation of
 * deleting that contact.
 */
class ContactViewHolder(private val fragment: TopUpFragment) : (String?) -> Unit {
    override fun invoke(contactId: String?) {
        fragment.viewModel.setEditedContact(contactId)
    }
}
