/*
 * Hooks for one TLS implementation: whether it handles a socket, applying hostname and protocol
 * settings, and reading the selected protocol.
 */
package tls.socket

import okhttp3.Protocol
import java.io.IOException
import javax.net.ssl.SSLSocket

internal interface SocketAdapter {
    fun isSupported(sslSocket: SSLSocket): Boolean
    fun getSelectedProtocol(sslSocket: SSLSocket): String?
    fun isAvailable(): Boolean
    @Throws(IOException::class)
    fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)
}
