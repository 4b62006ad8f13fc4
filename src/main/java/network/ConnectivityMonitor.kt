package network

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.NetworkInterface

/**
 * Tells whether the device is online: checkOnline looks, off the main thread, for a network
 * interface other than loopback that is up, and hands the answer to the callback on the main
 * thread. It sends nothing over the network.
 */
class ConnectivityMonitor {
    fun checkOnline(callback: (Boolean) -> Unit) {
        Single.fromCallable {
            // A null interface enumeration counts as no interfaces, which gives false.
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty().any { it.isUp && !it.isLoopback }
        }
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { online -> callback(online) }
    }

    companion object {
        @JvmField
        val instance = ConnectivityMonitor()
    }
}
