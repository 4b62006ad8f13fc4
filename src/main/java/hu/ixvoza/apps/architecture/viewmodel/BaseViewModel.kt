package hu.ixvoza.apps.architecture.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import base.ButtonAction
import viewmodel.BaseViewModel2
import base.DisposableHolder
import base.Navigable
import base.Router
import disposables.addTo
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel(), DefaultLifecycleObserver, Navigable, ButtonAction,
    BaseViewModel2 {

    /**
     * When set, the next resume is consumed without notifying, then the flag resets, so one resume
     * is skipped.
     */
    var skipResume = false

    override val loading = MutableLiveData<Boolean>()
    override val dialogState =
        MutableLiveData<Triple<Boolean, Boolean, Boolean>>()
    override val refreshing = MutableLiveData<Boolean>()

    @VisibleForTesting
    val unPauseNotifier = UnPauseNotifier()

    @VisibleForTesting
    val disposables = DisposableHolder()

    @VisibleForTesting
    val router = Router()

    override fun close() {
        router.clear()
    }

    /**
     * Every return from a pause triggers initialize, and the subscription lives until onCleared
     * disposes it.
     */
    init {
        unPauseNotifier.unPauseSubject.subscribe(
            { initialize() },
            { it.printStackTrace() }
        ).addTo(disposables)
    }

    override fun isDisposed(): Boolean = disposables.compositeDisposable.isDisposed

    override fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    abstract fun initialize()

    /** Whether the loading indicator stays up while the screen is paused; by default it is cleared. */
    open fun keepsProgressOnPause(): Boolean = false

    /** A stream of this view model completed: the loading indicator is cleared. */
    fun onCompleted() {
        loading.value = false
    }

    /** A refresh in progress; only a pull to refresh shows the swipe spinner. */
    sealed class Progress {
        class ShowProgress(val pullToRefresh: Boolean) : Progress()
    }

    /**
     * Disposing the composite also ends the unpause subscription; router is cleared here as well
     * as in close.
     */
    override fun onCleared() {
        disposables.compositeDisposable.dispose()
        router.clear()
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        // A skipped resume never reaches unPauseNotifier, so its pause flag stays set and the next
        // resume still emits.
        if (skipResume) skipResume = false else unPauseNotifier.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        unPauseNotifier.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
