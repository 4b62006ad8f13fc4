/*
 * Declares the one method that callers use to obtain a configured OkHttpClient. The client setup
 * can therefore be swapped behind it, and DefaultOkHttpClientFactory is one implementation.
 */
package httpclient

import networkconfig.NetworkTimeoutConfig
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * Creates [OkHttpClient] instances configured with the given interceptors,
 * TLS settings and timeouts.
 */
interface OkHttpClientFactory {

    /**
     * Every argument is required and non-null. Timeouts come only from networkTimeoutConfig.
     */
    fun createClient(
        interceptors: List<Interceptor>,
        certificatePinner: CertificatePinner,
        connectionSpec: ConnectionSpec,
        sslSocketFactory: SSLSocketFactory,
        x509TrustManager: X509TrustManager,
        hostnameVerifier: HostnameVerifier,
        networkTimeoutConfig: NetworkTimeoutConfig,
        followRedirects: Boolean
    ): OkHttpClient
}
