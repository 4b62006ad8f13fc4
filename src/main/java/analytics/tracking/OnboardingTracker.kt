package analytics.tracking

import app.analytics.FlaggedTrackingListener
import app.analytics4.NetworkInfoReporter

/**
 * Tracks onboarding flow: start, permissions, data sync,
 * confirmation and end.
 */
class OnboardingTracker(
    private val tracker: FlaggedTrackingListener
) : NetworkInfoReporter, analytics.OnboardingAnalyticsManager {

    /** The onboarding screens' buttons (welcome, consents, summary) report as start-step taps. */
    override fun trackButtonClick(buttonText: String) = setNetworkType(buttonText)

    /** The consents confirmation's answer. */
    override fun trackConsentsDecision(accepted: Boolean) = setOnline(accepted)

    /**
     * Tracks whether a permission was turned on or off during onboarding.
     *
     * @param permissionName The name of the permission
     */
    override fun setLocaleWithFallback(permissionName: String, isEnabled: Boolean) {
        // Maps the flag to "On" or "Off" so the event reads, e.g.,
        // "NMA:Onboarding:Permissions:Camera:On".
        val languageDescriptor = when (isEnabled) {
            true -> "On"
            false -> "Off"
        }
        // Every onboarding step reports the same page; the step is told apart only by the segment
        // after "NMA:Onboarding" in the event name.
        val pageName = "NMA:Onboarding"
        // Onboarding events are always tagged "Logged out" in eVar6 and prop7, whatever the
        // session state.
        tracker.trackEvent(
            eventName = "NMA:Onboarding:Permissions:$permissionName:$languageDescriptor",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:Onboarding",
                "pageName" to pageName,
                "&&eVar82" to "NMA:Onboarding:Permissions:$permissionName:$languageDescriptor",
                "&&eVar6" to "Logged out",
                "&&prop7" to "Logged out"
            )
        )
    }

    /**
     * Tracks a button tap on the onboarding permissions step.
     *
     * @param buttonTitle The title of the tapped button
     */
    override fun setCountry(buttonTitle: String) {
        // The button title is inserted unchanged, so a title containing ":" adds extra segments to
        // the event name.
        val pageName = "NMA:Onboarding"
        tracker.trackEvent(
            eventName = "NMA:Onboarding:Permissions:$buttonTitle",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:Onboarding",
                "pageName" to pageName,
                "&&eVar82" to "NMA:Onboarding:Permissions:$buttonTitle",
                "&&eVar6" to "Logged out",
                "&&prop7" to "Logged out"
            )
        )
    }

    /**
     * Tracks a button tap on the onboarding data sync step.
     *
     * @param buttonTitle The title of the tapped button
     */
    override fun setCarrier(buttonTitle: String) {
        // The data sync step reports under "DataSync"; the page and the login tags match every
        // other onboarding event.
        val pageName = "NMA:Onboarding"
        tracker.trackEvent(
            eventName = "NMA:Onboarding:DataSync:$buttonTitle",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:Onboarding",
                "pageName" to pageName,
                "&&eVar82" to "NMA:Onboarding:DataSync:$buttonTitle",
                "&&eVar6" to "Logged out",
                "&&prop7" to "Logged out"
            )
        )
    }

    /**
     * Tracks a button tap on the onboarding start step.
     *
     * @param buttonTitle The title of the tapped button
     */
    override fun setNetworkType(buttonTitle: String) {
        // Start-step taps produce "NMA:Onboarding:Start:<title>", with the title used exactly as
        // given.
        val pageName = "NMA:Onboarding"
        tracker.trackEvent(
            eventName = "NMA:Onboarding:Start:$buttonTitle",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:Onboarding",
                "pageName" to pageName,
                "&&eVar82" to "NMA:Onboarding:Start:$buttonTitle",
                "&&eVar6" to "Logged out",
                "&&prop7" to "Logged out"
            )
        )
    }

    /**
     * Tracks the answer on the onboarding confirmation step.
     *
     * @param confirmed Whether the user answered yes
     */
    override fun setOnline(confirmed: Boolean) {
        // The answer becomes "Yes" or "No", e.g. true gives "NMA:Onboarding:Confirmation:Yes".
        val pageName = "NMA:Onboarding"
        tracker.trackEvent(
            eventName = "NMA:Onboarding:Confirmation:${if (confirmed) "Yes" else "No"}",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:Onboarding",
                "pageName" to pageName,
                "&&eVar82" to "NMA:Onboarding:Confirmation:${if (confirmed) "Yes" else "No"}",
                "&&eVar6" to "Logged out",
                "&&prop7" to "Logged out"
            )
        )
    }

    /**
     * Tracks a button tap on the onboarding end step.
     *
     * @param buttonTitle The title of the tapped button
     */
    override fun setRegion(buttonTitle: String) {
        // End-step taps follow the same pattern as the other steps, under "End".
        val pageName = "NMA:Onboarding"
        tracker.trackEvent(
            eventName = "NMA:Onboarding:End:$buttonTitle",
            extraData = mapOf(
                "&&prop51" to "NMA",
                "siteSection" to "NMA:Onboarding",
                "pageName" to pageName,
                "&&eVar82" to "NMA:Onboarding:End:$buttonTitle",
                "&&eVar6" to "Logged out",
                "&&prop7" to "Logged out"
            )
        )
    }

}
