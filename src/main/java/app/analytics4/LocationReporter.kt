/*
 * Declares location reporting in which each call pairs a nullable enabled flag with one reading
 * (accuracy, speed, altitude, latitude, bearing) or with a source or status string. Only
 * requestPermission takes no arguments.
 */
package app.analytics4

interface LocationReporter {
    fun setAccuracy(enabled: Boolean?, accuracy: Double?)
    fun setSpeed(enabled: Boolean?, speed: Double?)
    fun recordLocation(enabled: Boolean?, altitude: Double?, source: String?)
    fun requestPermission()
    fun recordPosition(enabled: Boolean?, latitude: Double?, source: String?)
    fun setEnabledSource(enabled: Boolean?, source: String?)
    fun setBearing(enabled: Boolean?, bearing: Double?)
    fun setStatus(enabled: Boolean?, status: String?)
}
