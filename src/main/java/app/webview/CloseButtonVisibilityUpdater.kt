/*
 * Observer for close-button visibility. A true value installs a toolbar close listener that asks
 * the fragment to verify before dismissing, and false or null removes it.
 */
package app.webview

class CloseButtonVisibilityUpdater(val fragment: WebViewFragment) : (Boolean?) -> Unit {

    override fun invoke(isVisible: Boolean?) {
        if (isVisible == true) {
            fragment.binding.webviewToolbar.setCloseClickListener {
                with(fragment) {
                    val navigator = mainNavigator
                    showCloseAndBackVerification(navigator::dismissDialog)
                }
            }
        } else {
            fragment.binding.webviewToolbar.setCloseClickListener(null)
        }
    }
}
