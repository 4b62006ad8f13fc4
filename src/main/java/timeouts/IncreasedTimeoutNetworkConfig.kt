/*
 * A fixed, stateless set of longer timeouts. Because this is a singleton object, every client
 * built from it shares the same values.
 */
package timeouts

import networkconfig.NetworkTimeoutConfig

/**
 * The timeouts of the client for slow calls (the product and data-purchase services that app/di
 * creates on it): twice the ordinary 30 seconds to connect, read and write, and no limit on the
 * whole call.
 */
object IncreasedTimeoutNetworkConfig : NetworkTimeoutConfig {
    override fun connectTimeout(): Long = 60_000L
    override fun readTimeout(): Long = 60_000L
    override fun writeTimeout(): Long = 60_000L
    override fun callTimeout(): Long = 0L
}
