/*
 * Pops the current screen by sending a back press to the main navigator.
 */
package app.webview

class PopScreenAction(val fragment: WebViewFragment) : (Unit) -> Unit {

    override fun invoke(ignored: Unit) {
        fragment.mainNavigator.onBackPressed()
    }
}
