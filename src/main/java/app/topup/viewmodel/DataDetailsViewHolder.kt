/*
 * Forwards the clicked card's id, even a null one, unchanged to selectContact on the view model.
 */
package app.topup.viewmodel

/**
 * Contact list click on a contact card: the contact (by id) becomes the one to top up.
 */
class DataDetailsViewHolder(private val fragment: TopUpFragment) : (String?) -> Unit {
    override fun invoke(contactId: String?) {
        fragment.viewModel.selectContact(contactId)
    }
}
