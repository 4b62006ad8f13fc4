/*
 * A thin subclass that keeps MutableLiveData behaviour: k assigns value, so it must run on the
 * main thread, and d returns null before anything is set.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData under the short names the dashboard's row observer (DashboardObserver) calls:
 * d reads the value, k sets it.
 */
class NamedLiveData<T> : MutableLiveData<T>() {
    fun d(): T? = value

    fun k(value: T) {
        this.value = value
    }
}
