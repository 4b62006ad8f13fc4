/*
 * Builds one configured OkHttpClient per call in a single builder pass. The pass sets the
 * interceptors, the one connection spec, the socket factory with its trust manager, the hostname
 * verifier, four millisecond timeouts and the redirect flag.
 */
package httpclient

import networkconfig.NetworkTimeoutConfig
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * Starts from a default [OkHttpClient]'s settings and applies the given
 * interceptors, TLS settings and timeouts.
 */
class DefaultOkHttpClientFactory : OkHttpClientFactory {

    override fun createClient(
        interceptors: List<Interceptor>,
        certificatePinner: CertificatePinner,
        connectionSpec: ConnectionSpec,
        sslSocketFactory: SSLSocketFactory,
        x509TrustManager: X509TrustManager,
        hostnameVerifier: HostnameVerifier,
        networkTimeoutConfig: NetworkTimeoutConfig,
        followRedirects: Boolean
    ): OkHttpClient {
        // Each call constructs a fresh client, so every returned client gets its own dispatcher
        // and connection pool.
        val defaults = OkHttpClient()
        val builder = defaults.newBuilder()

        // These are application interceptors and run in list order. An empty list adds none.
        interceptors.forEach { builder.addInterceptor(it) }

        builder.certificatePinner(certificatePinner)

        // The spec list is replaced with this one entry, so it is the only spec offered.
        builder.connectionSpecs(listOf(connectionSpec))

        builder.sslSocketFactory(sslSocketFactory, x509TrustManager)

        builder.hostnameVerifier(hostnameVerifier)

        // All four values are read as milliseconds. For example, 15000 gives 15 seconds, and 0
        // means no timeout.
        builder.connectTimeout(networkTimeoutConfig.connectTimeout(), TimeUnit.MILLISECONDS)
        builder.readTimeout(networkTimeoutConfig.readTimeout(), TimeUnit.MILLISECONDS)
        builder.writeTimeout(networkTimeoutConfig.writeTimeout(), TimeUnit.MILLISECONDS)
        builder.callTimeout(networkTimeoutConfig.callTimeout(), TimeUnit.MILLISECONDS)

        // With false, 3xx responses are returned to the caller instead of being followed.
        builder.followRedirects(followRedirects)

        return builder.build()
    }
}
