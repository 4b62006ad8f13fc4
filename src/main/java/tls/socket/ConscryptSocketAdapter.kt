/*
 * Applies TLS settings through Conscrypt, but only to sockets Conscrypt recognises; other sockets
 * get a null protocol and no configuration. The companion factory lets DelegatingSocketAdapter
 * create this adapter lazily.
 */
package tls.socket

import okhttp3.Protocol
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import okhttp3.internal.platform.ConscryptPlatform.Companion as ConscryptAvailability
import okhttp3.internal.platform.Platform.Companion as ProtocolNames

/**
 * Platform adapter for delegating TLS calls to Conscrypt.
 */
internal class ConscryptSocketAdapter : SocketAdapter {

    override fun isSupported(sslSocket: SSLSocket) = Conscrypt.isConscrypt(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket) =
            if (isSupported(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null

    /**
     * Depends on Conscrypt being usable at all, not on any socket.
     */
    override fun isAvailable() = ConscryptAvailability.isSupported

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (isSupported(sslSocket)) {
            // Enables session tickets and sets ALPN from the protocol names; hostname goes unused.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket, ProtocolNames.alpnProtocolNames(protocols).toTypedArray())
        }
    }

    companion object {
        val factory = object : DelegatingSocketAdapter.SocketAdapterFactory {
            // Requires both library availability and a Conscrypt socket.
            override fun isSupported(sslSocket: SSLSocket) = ConscryptAvailability.isSupported &&
                    Conscrypt.isConscrypt(
                            sslSocket)

            // Ignores the socket and returns a new adapter each call.
            override fun createSocketAdapter(sslSocket: SSLSocket) = ConscryptSocketAdapter()
        }
    }
}
