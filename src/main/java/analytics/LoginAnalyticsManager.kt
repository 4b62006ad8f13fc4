/*
 * Names each sign-in tracking call after its screen action and forwards it, through default
 * methods, to a NavigationController method with an unrelated name. This pairing is the only link
 * between the two sets of names.
 */
package analytics

import app.analytics4.NavigationController

/**
 * The tracked events of the sign-in screens, as the sign-in tracker (a NavigationController) sends them:
 * keep signed in is its RememberMe event, the form's help link its LoginHelper, the forgotten-password
 * link ForgottenPW, the login button Login; on the blocked account screen the reset button
 * ResetAccount and the other account UseDifferentAccount; on further authentication the primary button
 * FurtherAuthentication and the secondary UseDifferentAccount.
 */
interface LoginAnalyticsManager : NavigationController {
    /**
     * The keep-signed-in choice is passed as setLoading's argument; the other calls take none.
     */
    fun trackKeepSignedIn(keepSignedIn: Boolean) = setLoading(keepSignedIn)
    fun trackSubmit() = showBanner()
    fun trackReset() = goBack()
    fun trackRegisterClick() = openWebView()
    fun trackLoginClick() = showKeyboard()
    fun trackBlockedAccountClick() = showDialog()
    fun trackPrimaryButtonClick() = hideBanner()
    fun trackSecondaryButtonClick() = hideKeyboard()
}
