/*
 * LoginAndRegTracker maps each login and registration callback to a single trackEvent call on the
 * injected FlaggedTrackingListener and holds no state, so the calls have no required order. Every
 * event carries siteSection "NMA:LoginAndReg", prop51 "NMA" and eVar6/prop7 "Logged out". It also
 * carries an eVar82 that repeats the event name and a pageName that is the screen segment of that
 * name. Only showToast and showAlert add eVar141 and events, which record the outcome of a login
 * attempt: "Successful Login" with event32, or "Unsuccessful Login" with event33.
 */
package analytics.tracking

import app.analytics.FlaggedTrackingListener
import app.analytics4.NavigationController

/**
 * Analytics tracking for the Login & Register screens.
 */
public class LoginAndRegTracker(private val tracker: FlaggedTrackingListener) : analytics.LoginAnalyticsManager {

    /**
     * This logs the SaveSecurityCode action on the NewPSC screen.
     */
    override fun closeWebView() {
        tracker.trackEvent(
            eventName = "NMA:LoginAndReg:NewPSC:SaveSecurityCode",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:LoginAndReg",
                "pageName" to "NMA:LoginAndReg:NewPSC",
                "&&eVar82" to "NMA:LoginAndReg:NewPSC:SaveSecurityCode",
                "&&eVar6" to "Logged out",
                "&&prop7" to "Logged out",
            )
        )
    }

    /**
     * goBack, openWebView, showBanner and setLoading all report under the pageName
     * "NMA:LoginAndReg:Login"; only the last segment of eventName and eVar82 tells them apart.
     */
    override fun goBack() {
        tracker.trackEvent(
            eventName = "NMA:LoginAndReg:Login:ForgottenPW",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:LoginAndReg",
                "pageName" to "NMA:LoginAndReg:Login",
                "&&eVar82" to "NMA:LoginAndReg:Login:ForgottenPW",
                "&&eVar6" to "Logged out",
                "&&prop7" to "Logged out",
            )
        )
    }

    override fun openWebView() {
        tracker.trackEvent(
            eventName = "NMA:LoginAndReg:Login:Login",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:LoginAndReg",
                "pageName" to "NMA:LoginAndReg:Login",
                "&&eVar82" to "NMA:LoginAndReg:Login:Login",
                "&&eVar6" to "Logged out",
                "&&prop7" to "Logged out",
            )
        )
    }

    /**
     * The language is inserted between the screen and the fixed "Confirm" action. For example,
     * "fr" gives "NMA:LoginAndReg:LanguageSelector:fr:Confirm". A language string that contains
     * ':' would shift the segments.
     */
    override fun navigate(language: String) {
        tracker.trackEvent(
            eventName = "NMA:LoginAndReg:LanguageSelector:$language:Confirm",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:LoginAndReg",
                "pageName" to "NMA:LoginAndReg:LanguageSelector",
                "&&eVar82" to "NMA:LoginAndReg:LanguageSelector:$language:Confirm",
                "&&eVar6" to "Logged out",
                "&&prop7" to "Logged out",
            )
        )
    }

    /**
     * true sends "NMA:LoginAndReg:Login:RememberMe:Enabled" and false sends ":Disabled". The same
     * conditional appears in both eventName and eVar82, so both must change together.
     */
    override fun setLoading(value: Boolean) {
        tracker.trackEvent(
            eventName = "NMA:LoginAndReg:Login:RememberMe:${if (value) "Enabled" else "Disabled"}",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:LoginAndReg",
                "pageName" to "NMA:LoginAndReg:Login",
                "&&eVar82" to "NMA:LoginAndReg:Login:RememberMe:${if (value) "Enabled" else "Disabled"}",
                "&&eVar6" to "Logged out",
                "&&prop7" to "Logged out",
            )
        )
    }

    override fun showBanner() {
        tracker.trackEvent(
            eventName = "NMA:LoginAndReg:Login:LoginHelper",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:LoginAndReg",
                "pageName" to "NMA:LoginAndReg:Login",
                "&&eVar82" to "NMA:LoginAndReg:Login:LoginHelper",
                "&&eVar6" to "Logged out",
                "&&prop7" to "Logged out",
            )
        )
    }

    /**
     * hideBanner and hideKeyboard share the pageName "NMA:LoginAndReg:FurtherAuthentication". Here
     * the action segment repeats the screen name.
     */
    override fun hideBanner() {
        tracker.trackEvent(
            eventName = "NMA:LoginAndReg:FurtherAuthentication:FurtherAuthentication",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:LoginAndReg",
                "pageName" to "NMA:LoginAndReg:FurtherAuthentication",
                "&&eVar82" to "NMA:LoginAndReg:FurtherAuthentication:FurtherAuthentication",
                "&&eVar6" to "Logged out",
                "&&prop7" to "Logged out",
            )
        )
    }

    /**
     * step is nullable, and a Kotlin string template renders null as "null", so a null step sends
     * "NMA:LoginAndReg:Loading:null:Success". eVar141 and event32 mark this event as the
     * successful login.
     */
    override fun showToast(step: String?) {
        tracker.trackEvent(
            eventName = "NMA:LoginAndReg:Loading:$step:Success",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:LoginAndReg",
                "pageName" to "NMA:LoginAndReg:Loading",
                "&&eVar82" to "NMA:LoginAndReg:Loading:$step:Success",
                "&&eVar6" to "Logged out",
                "&&prop7" to "Logged out",
                "&&eVar141" to "Successful Login",
                "&&events" to "event32",
            )
        )
    }

    override fun hideKeyboard() {
        tracker.trackEvent(
            eventName = "NMA:LoginAndReg:FurtherAuthentication:UseDifferentAccount",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:LoginAndReg",
                "pageName" to "NMA:LoginAndReg:FurtherAuthentication",
                "&&eVar82" to "NMA:LoginAndReg:FurtherAuthentication:UseDifferentAccount",
                "&&eVar6" to "Logged out",
                "&&prop7" to "Logged out",
            )
        )
    }

    /**
     * StringBuilder.append on a null String? appends "null", so nothing here is dropped or
     * defaulted. For example, step "Otp", errorCode "401" and errorMessage null produce
     * "NMA:LoginAndReg:Loading:Otp:Error:401:null". eVar141 and event33 mark the failed login,
     * matching event32 in showToast.
     */
    override fun showAlert(step: String?, errorCode: String, errorMessage: String?) {
        tracker.trackEvent(
            eventName = buildString {
                append("NMA:LoginAndReg:Loading")
                append(':')
                append(step)
                append(':')
                append("Error")
                append(':')
                append(errorCode)
                append(':')
                append(errorMessage)
            },
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:LoginAndReg",
                "pageName" to "NMA:LoginAndReg:Loading",
                "&&eVar82" to buildString {
                    // eVar82 is rebuilt with the same appends as eventName rather than shared. Any
                    // change to the format must be made in both builders, or the two fields will
                    // differ.
                    append("NMA:LoginAndReg:Loading")
                    append(':')
                    append(step)
                    append(':')
                    append("Error")
                    append(':')
                    append(errorCode)
                    append(':')
                    append(errorMessage)
                },
                "&&eVar6" to "Logged out",
                "&&prop7" to "Logged out",
                "&&eVar141" to "Unsuccessful Login",
                "&&events" to "event33",
            )
        )
    }

    /**
     * showDialog and showKeyboard both report under the pageName "NMA:LoginAndReg:BlockedAccount"
     * and differ only in the ResetAccount or UseDifferentAccount segment.
     */
    override fun showDialog() {
        tracker.trackEvent(
            eventName = "NMA:LoginAndReg:BlockedAccount:ResetAccount",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:LoginAndReg",
                "pageName" to "NMA:LoginAndReg:BlockedAccount",
                "&&eVar82" to "NMA:LoginAndReg:BlockedAccount:ResetAccount",
                "&&eVar6" to "Logged out",
                "&&prop7" to "Logged out",
            )
        )
    }

    override fun showKeyboard() {
        tracker.trackEvent(
            eventName = "NMA:LoginAndReg:BlockedAccount:UseDifferentAccount",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:LoginAndReg",
                "pageName" to "NMA:LoginAndReg:BlockedAccount",
                "&&eVar82" to "NMA:LoginAndReg:BlockedAccount:UseDifferentAccount",
                "&&eVar6" to "Logged out",
                "&&prop7" to "Logged out",
            )
        )
    }

    /**
     * This logs the SavePassword action on the NewPW screen, the password counterpart of the
     * NewPSC event in closeWebView.
     */
    override fun dismissDialog() {
        tracker.trackEvent(
            eventName = "NMA:LoginAndReg:NewPW:SavePassword",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:LoginAndReg",
                "pageName" to "NMA:LoginAndReg:NewPW",
                "&&eVar82" to "NMA:LoginAndReg:NewPW:SavePassword",
                "&&eVar6" to "Logged out",
                "&&prop7" to "Logged out",
            )
        )
    }
}
