/*
 * On the list's analytics action, resumes the analytics manager and then tells the view model it
 * was sent.
 */
package app.consents

class SettingsAnalyticsAction(private val fragment: SettingsConsentsFragment) : () -> Unit {
    override fun invoke() {
        return invoke0()
    }

    private fun invoke0() {
        fragment.settingsAnalyticsManager.resume()
        fragment.viewModel.onSettingsAnalyticsSent()
    }
}
