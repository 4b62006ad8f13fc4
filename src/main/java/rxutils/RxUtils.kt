/*
 * Static wrappers, callable from Java without INSTANCE, over RxJava's fatal-error check and the
 * trackProgress extension.
 */
package rxutils

import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions
import tracking.trackProgress
import viewmodel.BaseViewModel2

/** Static forms of the stream helpers, for callers that hold a disposable or a caught error. */
object RxUtils {
    @JvmStatic
    fun throwIfFatal(error: Throwable) {
        // Rethrows errors RxJava treats as fatal, such as VirtualMachineError; other errors return
        // normally.
        Exceptions.throwIfFatal(error)
    }

    @JvmStatic
    fun trackProgress(disposable: Disposable, viewModel: BaseViewModel2) {
        disposable.trackProgress(viewModel)
    }
}
