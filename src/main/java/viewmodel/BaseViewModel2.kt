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
    val dialogState: MutableLiveData<Triple<Boolean, Boolean, Boolean>>
    val refreshing: MutableLiveData<Boolean>

    fun isDisposed(): Boolean

    fun addDisposable(disposable: Disposable)

    /** Error callback for subscribe: the error is logged and otherwise dropped. */
    fun logError(): (Throwable) -> Unit = { logError(it) }

    fun <T : Throwable> logError(error: T) {
        Timber.e(error)
    }
}
