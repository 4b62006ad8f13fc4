/*
 * A static entry point for Java callers that keeps a subscription in a view model; it equals
 * keepIn with the arguments swapped.
 */
package disposables

import io.reactivex.disposables.Disposable
import viewmodel.BaseViewModel2
import viewmodel.keepIn

/** Binds a subscription to a view model, so that it is disposed when the view model is cleared. */
object DisposableBinder {
    @JvmStatic
    fun bind(disposable: Disposable, viewModel: BaseViewModel2) {
        keepIn(viewModel, disposable)
    }
}
