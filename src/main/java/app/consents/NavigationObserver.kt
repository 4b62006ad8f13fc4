/*
 * Passes each navigation event's screen string to the fragment's main navigator, which shows it.
 */
package app.consents

class NavigationObserver(private val fragment: SettingsConsentsFragment) : (String) -> Unit {
    override fun invoke(screen: String) {
        return invoke0(screen)
    }

    private fun invoke0(screen: String) {
        return fragment.mainNavigator.showScreen(screen)
    }
}
