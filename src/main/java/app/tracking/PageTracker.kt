package app.tracking

import app.analytics.ScreenViewTracker
import localization.LocalizationHelper
import app.session2.SessionState
import hu.ixvoza.apps.models.customer.SubscriptionType

class PageTracker(
        val tracker: ScreenViewTracker,
        val sessionManager: SessionState,
        val localizationHelper: LocalizationHelper
) : TnpsAnalyticsManager {
    // The survey is offered on the same terms as the other callers track pages: mobile only.
    override fun isEnabled(): Boolean = isMobileSubscription()

    override fun triggerSurvey(title: String?, isWebview: Boolean) = trackPage(title, isWebview)

    // Only prepaid and postpaid subscriptions count as mobile
    fun isMobileSubscription(): Boolean =
            sessionManager.getSubscription()?.type == SubscriptionType.PREPAID ||
                    sessionManager.getSubscription()?.type == SubscriptionType.POSTPAID

    /**
     * The title is both the tracked view name and the "vf.page_title" value, and a null title is
     * passed through unchanged.
     */
    fun trackPage(title: String?, isWebview: Boolean) {
        val params = hashMapOf<String, String?>().apply {
            put("vf.page_title", title)
            // The country part is always "hu"; only the language part comes from the localization
            // helper.
            put("vf.page_country_language", "hu:" + localizationHelper.getLanguageCode())
            // Non-webview pages carry no "vf.page_type" key at all rather than an empty value.
            if (isWebview) put("vf.page_type", "webview")
        }

        tracker.trackView(title, params)
    }
}
