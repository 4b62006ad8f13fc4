/*
 * Turns each WebViewController callback into one analytics event on the FlaggedTrackingListener,
 * and never touches a web view. Every method builds the same six-key map: prop51 and siteSection,
 * pageName, eVar82, and eVar6 and prop7. eVar6 and prop7 are fixed to "Logged in", and eventName
 * is always the same string as eVar82. siteSection is the first two segments of that string, and
 * pageName is a shorter prefix of it, so reports can group several events under one page. The only
 * state is the injected tracker, so calls may come in any order and each is independent.
 */
package analytics.tracking

import app.analytics.FlaggedTrackingListener
import app.analytics4.WebViewController

/**
 * Nothing is cached or de-duplicated, so each call sends exactly one trackEvent and a repeated
 * call sends the event again.
 */
class SettingsAnalyticsTracker(private val tracker: FlaggedTrackingListener) : WebViewController {

    /**
     * A null data becomes "Unknown" in both eventName and eVar82. For example, "Address" gives
     * "NMA:Settings:SettingsPersonalInformation:Address". An empty string leaves a trailing colon.
     */
    override fun loadData(data: String?) {
        tracker.trackEvent(
            eventName = "NMA:Settings:SettingsPersonalInformation:" + (data ?: "Unknown"),
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:Settings",
                "pageName" to  "NMA:Settings:SettingsPersonalInformation",
                "&&eVar82" to "NMA:Settings:SettingsPersonalInformation:" + (data ?: "Unknown"),
                "&&eVar6" to  "Logged in",
                "&&prop7" to  "Logged in"
            )
        )
    }

    /**
     * Both arguments are appended as separate colon-delimited segments, each falling back to
     * "Unknown" on null. For example, name "Email" and a null value give
     * "NMA:CalbeVia:Registration:Email:Unknown".
     */
    override fun setHeader(name: String?, value: String?) {
        // pageName drops both appended segments, so every name and value pair is reported under
        // the single page "NMA:CalbeVia:Registration".
        tracker.trackEvent(
            eventName = "NMA:CalbeVia:Registration:" + (name ?: "Unknown") + ":" + (value ?: "Unknown"),
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:CalbeVia",
                "pageName" to "NMA:CalbeVia:Registration",
                "&&eVar82" to "NMA:CalbeVia:Registration:" + (name ?: "Unknown") + ":" + (value ?: "Unknown"),
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * url is appended verbatim after the "List" segment. A value that contains colons therefore
     * adds more segments than the fixed prefix shows.
     */
    override fun openUrl(url: String?) {
        tracker.trackEvent(
            eventName = "NMA:Settings:List:" + (url ?: "Unknown"),
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to  "NMA:Settings",
                "pageName" to "NMA:Settings:List",
                "&&eVar82" to "NMA:Settings:List:" + (url ?: "Unknown"),
                "&&eVar6" to "Logged in",
                "&&prop7"  to "Logged in"
            )
        )
    }

    /**
     * Shares pageName "NMA:Settings:PaymentSettings:AddNewBankcard" with reload. Only the final
     * "Save" or "Back" segment tells the two apart.
     */
    override fun saveNewBankcard() {
        tracker.trackEvent(
            eventName = "NMA:Settings:PaymentSettings:AddNewBankcard:Save",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:Settings",
                "pageName" to "NMA:Settings:PaymentSettings:AddNewBankcard",
                "&&eVar82" to "NMA:Settings:PaymentSettings:AddNewBankcard:Save",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * The two arguments fall back to "Unknown" independently. For example, a null domain and the
     * cookie "Accept" give "NMA:Settings:ConsentHandling:Unknown:Accept". stop and resume use the
     * same ConsentHandling page.
     */
    override fun setCookie(domain: String?, cookie: String?) {
        tracker.trackEvent(
            eventName = "NMA:Settings:ConsentHandling:" + (domain ?: "Unknown") + ":" + (cookie ?: "Unknown"),
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:Settings",
                "pageName" to "NMA:Settings:ConsentHandling",
                "&&eVar82" to "NMA:Settings:ConsentHandling:" + (domain ?: "Unknown") + ":" + (cookie ?: "Unknown"),
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * Reports the page "SettingsPersonalInformationContact". This page is separate from the
     * "SettingsPersonalInformation" page used by loadData.
     */
    override fun goForward() {
        tracker.trackEvent(
            eventName = "NMA:Settings:SettingsPersonalInformationContact:Save",
            extraData = mapOf(
                "&&prop51" to  "NMA",
                "siteSection" to  "NMA:Settings",
                "pageName" to "NMA:Settings:SettingsPersonalInformationContact",
                "&&eVar82" to "NMA:Settings:SettingsPersonalInformationContact:Save",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * pageName is "NMA:Settings:PaymentSettings", which pause, clearCookies and
     * setJavaScriptEnabled also use. Only the segment after it identifies the action.
     */
    override fun goBack() {
        tracker.trackEvent(
            eventName = "NMA:Settings:PaymentSettings:ChangeLimit",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:Settings",
                "pageName" to "NMA:Settings:PaymentSettings",
                "&&eVar82" to "NMA:Settings:PaymentSettings:ChangeLimit",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * Reports the "Back" action on the AddNewBankcard page.
     */
    override fun reload() {
        tracker.trackEvent(
            eventName = "NMA:Settings:PaymentSettings:AddNewBankcard:Back",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:Settings",
                "pageName" to "NMA:Settings:PaymentSettings:AddNewBankcard",
                "&&eVar82" to "NMA:Settings:PaymentSettings:AddNewBankcard:Back",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * Reports the "Save" action on the ConsentHandling page.
     */
    override fun stop() {
        tracker.trackEvent(
            eventName = "NMA:Settings:ConsentHandling:Save",
            extraData =  mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:Settings",
                "pageName" to "NMA:Settings:ConsentHandling",
                "&&eVar82" to "NMA:Settings:ConsentHandling:Save",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * Reports "AddCard" one level under PaymentSettings. This is not the AddNewBankcard page that
     * saveNewBankcard and reload report.
     */
    override fun pause() {
        tracker.trackEvent(
            eventName = "NMA:Settings:PaymentSettings:AddCard",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:Settings",
                "pageName" to "NMA:Settings:PaymentSettings",
                "&&eVar82" to  "NMA:Settings:PaymentSettings:AddCard",
                "&&eVar6" to  "Logged in",
                "&&prop7" to  "Logged in"
            )
        )
    }

    /**
     * This is a CalbeVia action triggered from the ConsentHandling page, so siteSection stays
     * "NMA:Settings", unlike clearHistory.
     */
    override fun resume() {
        tracker.trackEvent(
            eventName = "NMA:Settings:ConsentHandling:CalbeVia",
            extraData = mapOf(
                "&&prop51" to  "NMA",
                "siteSection" to "NMA:Settings",
                "pageName" to "NMA:Settings:ConsentHandling",
                "&&eVar82" to "NMA:Settings:ConsentHandling:CalbeVia",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * This is the only method here that reports the DevicePermission page.
     */
    override fun clearCache() {
        tracker.trackEvent(
            eventName = "NMA:Settings:DevicePermission:GoToSettings",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:Settings",
                "pageName" to  "NMA:Settings:DevicePermission",
                "&&eVar82" to "NMA:Settings:DevicePermission:GoToSettings",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * Like setHeader, this belongs to the CalbeVia section, so siteSection and pageName differ
     * from the Settings events.
     */
    override fun clearHistory() {
        tracker.trackEvent(
            eventName = "NMA:CalbeVia:Registration:Save",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:CalbeVia",
                "pageName" to "NMA:CalbeVia:Registration",
                "&&eVar82" to "NMA:CalbeVia:Registration:Save",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * Reports "DeleteCard" under the shared PaymentSettings page.
     */
    override fun clearCookies() {
        tracker.trackEvent(
            eventName = "NMA:Settings:PaymentSettings:DeleteCard",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:Settings",
                "pageName" to "NMA:Settings:PaymentSettings",
                "&&eVar82" to "NMA:Settings:PaymentSettings:DeleteCard",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * The if expression is the right operand of the concatenation, so only the suffix varies. true
     * gives "NMA:Settings:AnalyticsSettings:On" and false gives "...:Off".
     */
    override fun setCacheEnabled(enabled: Boolean) {
        tracker.trackEvent(
            eventName = "NMA:Settings:AnalyticsSettings:" + if (enabled) "On" else "Off",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:Settings",
                "pageName" to "NMA:Settings:AnalyticsSettings",
                "&&eVar82" to "NMA:Settings:AnalyticsSettings:" + if (enabled) "On" else "Off",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

    /**
     * pageName stops at PaymentSettings rather than Recurring, so the On or Off toggle sits two
     * segments below the page.
     */
    override fun setJavaScriptEnabled(enabled: Boolean) {
        tracker.trackEvent(
            eventName = "NMA:Settings:PaymentSettings:Recurring:" + if (enabled) "On" else "Off",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:Settings",
                "pageName" to "NMA:Settings:PaymentSettings",
                "&&eVar82" to "NMA:Settings:PaymentSettings:Recurring:" + if (enabled) "On" else "Off",
                "&&eVar6" to "Logged in",
                "&&prop7" to "Logged in"
            )
        )
    }

}
