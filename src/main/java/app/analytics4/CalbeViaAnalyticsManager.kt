package app.analytics4

/** The tracked events of the good-things (CalbeVia) screens: top actions, actions, buttons, activation. */
interface CalbeViaAnalyticsManager {
    fun trackTopActionClick(name: String?, eligibilityType: String?, availabilityPeriod: String?, tariffName: String?)
    fun trackActionClick(title: String?)
    fun trackButtonClick(text: String?)
    fun trackActivate(success: Boolean)
}
