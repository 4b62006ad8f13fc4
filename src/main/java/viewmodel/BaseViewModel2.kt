/*
 * View models implement this to share their indicator LiveData and disposable handling with the
 * stream helpers.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * The state every screen's view model reports to its fragment: the loading indicator, the
 * refresh indicator and the dialog state, plus the disposables that live as long as the view
 * model. The stream helpers (loading, bindViewModel, addTo …) write into these.
 */
interface BaseViewModel2 {
    val loading: MutableLiveData<Boolean>
    /**
     * The Triple is (loading, showContent, showRetry), as reportingDialog writes it.
     */
    val dialogState: MutableLiveData<Triple<Boolean, Boolean, Boolean>>
    val refreshing: MutableLiveData<Boolean>

    /** The indicator of a user action in progress; by default the loading indicator itself. */
    val actionLoading: MutableLiveData<Boolean> get() = loading

    /** Whether the view model handles a cancel itself; when not, the caller's cancel callback runs. */
    val isCancelHandled: Boolean get() = false

    /**
     * Lets callers check whether the view model's disposables have already been disposed.
     */
    fun isDisposed(): Boolean

    /**
     * keepIn routes both RxJava 2 disposables and wrapped RxJava 3 disposables here.
     */
    fun addDisposable(disposable: Disposable)

    /** Error callback for subscribe: the error is logged and otherwise dropped. */
    fun logError(): (Throwable) -> Unit = { logError(it) }

    /**
     * Generic so that any Throwable subtype is accepted; Timber logs it at error level together
     * with its stack trace.
     */
    fun <T : Throwable> logError(error: T) {
        Timber.e(error)
    }
}
