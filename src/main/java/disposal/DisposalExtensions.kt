/*
 * Gives one operation three names: disposeWith, addToComposite and launch. Each hands the receiver
 * to keepIn with the view model. The generic D keeps the receiver's own type, so a
 * DisposableObserver is still typed as a DisposableObserver after the call.
 */
package disposal

import io.reactivex.disposables.Disposable
import viewmodel.BaseViewModel2
import viewmodel.keepIn

/** Keeps the disposable until the view model is cleared; returns it for chaining. */
fun <D : Disposable> D.disposeWith(viewModel: BaseViewModel2): D = apply { keepIn(viewModel, this) }

/**
 * This is the RxJava 3 twin. The two Disposable types are unrelated, so each needs its own
 * overload.
 */
fun <D : io.reactivex.rxjava3.disposables.Disposable> D.disposeWith(viewModel: BaseViewModel2): D =
    apply { keepIn(viewModel, this) }

/** Keeps the disposable until the view model is cleared; returns it for chaining. */
fun <D : Disposable> D.addToComposite(viewModel: BaseViewModel2): D = apply { keepIn(viewModel, this) }

fun <D : io.reactivex.rxjava3.disposables.Disposable> D.addToComposite(viewModel: BaseViewModel2): D =
    apply { keepIn(viewModel, this) }

/** Keeps the disposable until the view model is cleared; returns it for chaining. */
fun <D : Disposable> D.launch(viewModel: BaseViewModel2): D = apply { keepIn(viewModel, this) }

fun <D : io.reactivex.rxjava3.disposables.Disposable> D.launch(viewModel: BaseViewModel2): D =
    apply { keepIn(viewModel, this) }
