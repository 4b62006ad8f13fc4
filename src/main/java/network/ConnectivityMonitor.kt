package network

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Tells whether the device is online: checkOnline tries to open a connection to a public DNS
 * server off the main thread and hands the answer (true when it connects within the timeout) to
 * the callback on the main thread.
 */
class ConnectivityMonitor {
    fun checkOnline(callback: (Boolean) -> Unit) {
        Single.fromCallable {
            Socket().use { it.connect(InetSocketAddress(PROBE_HOST, PROBE_PORT), PROBE_TIMEOUT_MS) }
            true
        }
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { online -> callback(online) }
    }

    companion object {
        private const val PROBE_HOST = "8.8.8.8"
        private const val PROBE_PORT = 53
        private const val PROBE_TIMEOUT_MS = 1500

        @JvmField
        val instance = ConnectivityMonitor()
    }
}
