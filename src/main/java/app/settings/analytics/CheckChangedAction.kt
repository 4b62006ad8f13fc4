/*
 * On each toggle, sets the fragment's controller cache flag first, then the view model's checked
 * state.
 */
package app.settings.analytics

class CheckChangedAction(private val binding: PrivacyAnalyticsFragment) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        binding.settingsAnalyticsManager.setCacheEnabled(checked)
        binding.viewModel.setChecked(checked)
    }

}
