/*
 * Observer for back-button visibility. A true value installs a toolbar back listener that asks the
 * fragment to verify before navigating back, and false or null removes it.
 */
package app.webview

class BackButtonVisibilityUpdater(val fragment: WebViewFragment) : (Boolean?) -> Unit {

    override fun invoke(isVisible: Boolean?) {
        if (isVisible == true) {
            fragment.binding.webviewToolbar.setBackClickListener {
                with(fragment) {
                    val navigator = mainNavigator
                    showCloseAndBackVerification(navigator::onBackPressed)
                }
            }
        } else {
            fragment.binding.webviewToolbar.setBackClickListener(null)
        }
    }
}
