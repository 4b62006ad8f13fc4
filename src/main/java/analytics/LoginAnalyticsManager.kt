package analytics

/**
 * The tracked events of the sign-in screens: login (keep signed in, the links of the form, register),
 * blocked account, further authentication (its two buttons) and the new personal security code.
 */
interface LoginAnalyticsManager {
    fun trackKeepSignedIn(keepSignedIn: Boolean)
    fun trackSubmit()
    fun trackReset()
    fun trackRegisterClick()
    fun trackLoginClick()
    fun trackBlockedAccountClick()
    fun trackPrimaryButtonClick()
    fun trackSecondaryButtonClick()
}
