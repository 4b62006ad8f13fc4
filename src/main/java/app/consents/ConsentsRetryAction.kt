/*
 * Passes a retry tap from the consents list to the fragment's view model.
 */
package app.consents

class ConsentsRetryAction(private val fragment: SettingsConsentsFragment) : () -> Unit {
    override fun invoke() {
        return invoke0()
    }

    private fun invoke0() {
        return fragment.viewModel.onRetryClicked()
    }
}
