/*
 * Collects Rx subscriptions in one CompositeDisposable so that they can all be disposed together.
 */
package base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Keeps a view model's subscriptions until the view model is cleared. */
class DisposableHolder {
    val compositeDisposable = CompositeDisposable()

    fun add(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
