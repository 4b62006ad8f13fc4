/*
 * Forwards each consent change, given as an id and a new value, from the list to the fragment's
 * view model.
 */
package app.consents

class ConsentChangeHandler(private val fragment: SettingsConsentsFragment) : (Int, String) -> Unit {
    override fun invoke(id: Int, value: String) {
        return invoke0(id, value)
    }

    private fun invoke0(id: Int, value: String) {
        return fragment.viewModel.updateConsent(id, value)
    }
}
