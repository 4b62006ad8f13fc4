/*
 * Builds one trust manager on first use and shares it between trustManager() and the socket
 * factory, so a client given both checks chains the same way. That manager is the platform default
 * alone, or, when extra certificates are given, a pair that accepts a chain if either the default
 * manager or one built from those certificates accepts it. Host names are checked separately by
 * OkHttp's verifier.
 */
package ssl

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.OkHostnameVerifier

/**
 * The TLS settings of the app's HTTP clients: the trust manager, the socket factory built on it
 * and the host name verifier. The system's trusted certificates are trusted; the certificates
 * given here (e.g. the one of a stand-in server that a run points the base URLs at) are trusted
 * beside them, each checked in full as the system's are. By default these are the certificate
 * that the property backend.certificate holds (PEM) when a run points the base URLs at a stand-in
 * server (backend.baseUrl is set); without that setting only the system's are trusted.
 */
class SslCertValidationUtil @JvmOverloads constructor(
    private val extraTrusted: List<X509Certificate> = standInCertificates()
) {

    private val trustManager: X509TrustManager by lazy {
        // A null key store makes the factory use the platform's default trusted certificates.
        val system = managerOf(null)
        if (extraTrusted.isEmpty()) system else {
            val store = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
            // The aliases extra0, extra1 and so on keep every certificate as its own entry, since
            // a repeated alias would overwrite the previous one.
            extraTrusted.forEachIndexed { i, cert -> store.setCertificateEntry("extra$i", cert) }
            EitherTrustManager(system, managerOf(store))
        }
    }

    private val socketFactory: SSLSocketFactory by lazy {
        // Null key managers mean no client certificate is offered, and a null random source lets
        // the context choose its default.
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }.socketFactory
    }

    fun trustManager(): X509TrustManager = trustManager

    fun sslSocketFactory(): SSLSocketFactory = socketFactory

    fun hostnameVerifier(): HostnameVerifier = OkHostnameVerifier

    private fun managerOf(store: KeyStore?): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(store)
        // first() throws if the factory offers no X509TrustManager.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    private companion object {
        fun standInCertificates(): List<X509Certificate> {
            // This runs as the constructor's default argument, so a malformed PEM in
            // backend.certificate throws from the constructor itself.
            if (System.getProperty("backend.baseUrl") == null) return emptyList()
            val pem = System.getProperty("backend.certificate") ?: return emptyList()
            return CertificateFactory.getInstance("X.509")
                .generateCertificates(pem.byteInputStream()).filterIsInstance<X509Certificate>()
        }
    }

    /** Trusts a chain that either manager trusts. */
    private class EitherTrustManager(
        private val first: X509TrustManager,
        private val second: X509TrustManager
    ) : X509TrustManager {
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            try {
                first.checkClientTrusted(chain, authType)
            } catch (e: CertificateException) {
                // Only a CertificateException from the first manager leads to the second. A
                // failure in the second propagates, and any other exception from the first skips
                // the second.
                second.checkClientTrusted(chain, authType)
            }
        }

        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            try {
                first.checkServerTrusted(chain, authType)
            } catch (e: CertificateException) {
                second.checkServerTrusted(chain, authType)
            }
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> =
            first.acceptedIssuers + second.acceptedIssuers
    }
}
