/*
 * Forwards a URL event to the main navigator, which opens it as a screen.
 */
package app.webview

class NavigateToUrlAction(val fragment: WebViewFragment) : (String) -> Unit {

    override fun invoke(url: String) {
        fragment.mainNavigator.showScreen(url)
    }
}
