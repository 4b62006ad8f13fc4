package tls.socket

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.AndroidSocketAdapter as ReflectiveSocketAdapter
import javax.net.ssl.SSLSocketFactory

// Only the socket class is handed to the base adapter; the other classes are not used.
class ConscryptPlatform(
    sslSocketClass: Class<in SSLSocket>,
    sslSocketFactoryClass: Class<in SSLSocketFactory>,
    sslParametersClass: Class<*>
) : ReflectiveSocketAdapter(sslSocketClass) {

    /**
     * Empty companion so extension members can be attached to ConscryptPlatform.
     */
    companion object
}
