/*
 * Lets each kind of client supply its own timeouts through four getters.
 */
package networkconfig

/**
 * The timeouts of an HTTP client, in milliseconds (OkHttpClientFactory reads them so); zero means
 * no timeout.
 */
interface NetworkTimeoutConfig {
    fun connectTimeout(): Long
    fun readTimeout(): Long
    fun writeTimeout(): Long
    fun callTimeout(): Long
}
