/*
 * A stateless singleton, so every client that takes it gets the same fixed values.
 */
package network

import networkconfig.NetworkTimeoutConfig

/**
 * The timeouts of the app's ordinary clients: 30 seconds to connect, read and write, and no limit
 * on the whole call.
 */
object DefaultNetworkTimeoutConfig : NetworkTimeoutConfig {
    /**
     * 30_000 is 30 seconds in the interface's millisecond unit.
     */
    override fun connectTimeout(): Long = 30_000L
    override fun readTimeout(): Long = 30_000L
    override fun writeTimeout(): Long = 30_000L
    override fun callTimeout(): Long = 0L
}
