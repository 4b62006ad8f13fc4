/*
 * Defers to an adapter that the factory creates on the first supported socket and then reuses.
 * Until then, protocol reads return null and configuration does nothing.
 */
package tls.socket

import okhttp3.Protocol
import java.io.IOException
import javax.net.ssl.SSLSocket

/**
 * A [SocketAdapter] that delegates calls to another adapter (selected at runtime).
 */
internal class DelegatingSocketAdapter(private val socketAdapterFactory: SocketAdapterFactory) :
        SocketAdapter {

    /**
     * Null until the factory accepts a socket; never reset afterwards.
     */
    private var delegate: SocketAdapter? = null

    override fun isSupported(sslSocket: SSLSocket) = socketAdapterFactory.isSupported(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket) =
            getDelegate(sslSocket)?.getSelectedProtocol(sslSocket)

    @Throws(IOException::class)
    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        getDelegate(sslSocket)?.configureTls(sslSocket, hostname, protocols)
    }

    @Synchronized
    private fun getDelegate(sslSocket: SSLSocket): SocketAdapter? {
        // Once set, the delegate serves every later socket without rechecking support;
        // @Synchronized stops concurrent first calls from creating two.
        if (this.delegate == null && socketAdapterFactory.isSupported(sslSocket)) {
            this.delegate = socketAdapterFactory.createSocketAdapter(sslSocket)
        }
        return this.delegate
    }

    /**
     * Always true, even before any delegate exists.
     */
    override fun isAvailable() = true

    interface SocketAdapterFactory {
        fun isSupported(sslSocket: SSLSocket): Boolean
        fun createSocketAdapter(sslSocket: SSLSocket): SocketAdapter
    }
}
