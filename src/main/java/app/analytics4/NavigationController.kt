/*
 * Declares UI feedback and navigation calls for dialogs, banners, toasts, alerts, the web view,
 * the loading state, the keyboard and routes. Of the text parameters, only showAlert's message and
 * navigate's route are non-null.
 */
package app.analytics4

interface NavigationController {
    fun dismissDialog()
    fun showDialog()
    fun hideBanner()
    fun showBanner()
    fun showToast(message: String?)
    fun showAlert(title: String?, message: String, buttonText: String?)
    fun closeWebView()
    fun openWebView()
    fun setLoading(loading: Boolean)
    fun hideKeyboard()
    fun showKeyboard()
    fun navigate(route: String)
    fun goBack()
}
