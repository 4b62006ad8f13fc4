package privacy.analytics

/**
 * Stores the analytics privacy settings
 *
 * @see SharedPreferencesPrivacyAnalyticsStore
 */
interface PrivacyAnalyticsStore {
    /**
     * Sets whether analytics are enabled.
     *
     * @param enabled whether analytics are enabled.
     */
    fun setAnalyticsEnabled(enabled: Boolean)

    /**
     * Returns whether analytics are enabled.
     */
    fun isAnalyticsEnabled(): Boolean
}
