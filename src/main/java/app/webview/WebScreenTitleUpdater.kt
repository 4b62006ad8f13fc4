/*
 * Shows the observed title on the toolbar, treating a null title as an empty one.
 */
package app.webview

class WebScreenTitleUpdater(val fragment: WebViewFragment) : (String?) -> Unit {

    override fun invoke(title: String?) {
        fragment.binding.webviewToolbar.setTitle(title ?: "")
    }
}
