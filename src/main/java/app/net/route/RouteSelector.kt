package app.net.route

import okhttp3.internal.connection.RouteDatabase as RouteDb
import okhttp3.Address
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.HttpUrl
import okhttp3.Route
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.NoSuchElementException

/**
 * Selects routes to connect to an origin server. Each connection requires a choice of proxy server.
 *
 * This class is stateful and is **not** thread-safe.
 */
class RouteSelector(
        private val address: Address,
        private val routeDatabase: RouteDb,
        private val call: Call,
        private val eventListener: EventListener
) {
    /* Proxies to try. */
    private var proxies = listOf<Proxy>()
    /**
     * Position in proxies of the next proxy to try; hasNextProxy() is true while it is below
     * proxies.size.
     */
    private var nextProxyIndex: Int = 0

    /* State for negotiating the next socket address to use. */
    private var inetSocketAddresses = listOf<InetSocketAddress>()

    /* Postponed routes; while any remain, there is still something to try. */
    private val postponedRoutes = mutableListOf<Route>()

    init {
        // selectProxies() always returns at least one proxy, so after construction there is always
        // something to try.
        resetNextProxy(address.url, address.proxy)
    }

    /**
     * Returns true if there's another proxy to try.
     */
    private fun hasNextProxy(): Boolean {
        return nextProxyIndex < proxies.size
    }

    /** Prepares the proxy servers to try. */
    private fun resetNextProxy(
            url: HttpUrl,
            proxy: Proxy?) {
        fun selectProxies(): List<Proxy> {
            // If the user specifies a proxy, try that and only that.
            if (proxy != null) return listOf(proxy)

            // If the URI lacks a host (as in "http://</"), don't call the ProxySelector.
            val uri = url.toUri()
            // With no host there is nothing to hand the ProxySelector, so connect directly
            // instead.
            if (uri.host == null) return immutableListOf(Proxy.NO_PROXY)

            // Use the ProxySelector's choices, or no proxy if it offers none.
            val proxiesOrNull = address.proxySelector.select(uri)
            // A null or empty answer from the selector falls back to a direct connection, keeping
            // the list non-empty.
            if (proxiesOrNull.isNullOrEmpty()) return immutableListOf(Proxy.NO_PROXY)
            return proxiesOrNull.toImmutableList()
        }

        this.proxies = selectProxies()
        // Reset together with the list so iteration restarts at its first proxy.
        this.nextProxyIndex = 0
    }

    /** Returns true if there's another proxy or a postponed route to try. */
    fun hasNext(): Boolean {
        // Postponed routes keep the selector alive after every proxy has been used.
        return hasNextProxy() || postponedRoutes.isNotEmpty()
    }

    /** A set of routes to try in order. */
    class Selection(val routes: List<Route>) {
        private var nextIndex = 0

        fun hasNext(): Boolean = nextIndex < routes.size

        fun next(): Route {
            if (!hasNext()) throw NoSuchElementException()
            // Post-increment returns the current route, then advances; calling next() past the end
            // throws instead.
            return routes[nextIndex++]
        }
    }
}
