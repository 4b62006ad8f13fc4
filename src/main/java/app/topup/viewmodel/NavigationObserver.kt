/*
 * Passes each emitted link, null included, unchanged to the fragment's navigator.
 */
package app.topup.viewmodel

/**
 * Opens each deep link the view model emits with the main navigator.
 */
class NavigationObserver(private val fragment: TopUpFragment) : (String?) -> Unit {
    override fun invoke(link: String?) {
        fragment.navigator.showScreen(link)
    }
}
