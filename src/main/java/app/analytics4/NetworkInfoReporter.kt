/*
 * Declares setters for connectivity, region, country, carrier, network type and locale. Every
 * parameter here is non-null.
 */
package app.analytics4

interface NetworkInfoReporter {
    fun setOnline(online: Boolean)
    fun setRegion(region: String)
    fun setLocaleWithFallback(locale: String, fallback: Boolean)
    fun setCountry(country: String)
    fun setCarrier(carrier: String)
    fun setNetworkType(type: String)
}
