/*
 * Each helper hands the disposable to keepIn for the view model and returns the same disposable,
 * so calls chain. Every name has one form for RxJava 2 and one for RxJava 3 disposables.
 */
package requests

import io.reactivex.disposables.Disposable
import viewmodel.BaseViewModel2
import viewmodel.keepIn

/** Keeps the disposable until the view model is cleared; returns it for chaining. */
fun <D : Disposable> D.trackRequest(viewModel: BaseViewModel2): D = apply { keepIn(viewModel, this) }

fun <D : io.reactivex.rxjava3.disposables.Disposable> D.trackRequest(viewModel: BaseViewModel2): D =
    apply { keepIn(viewModel, this) }

/** Keeps the disposable until the view model is cleared; returns it for chaining. */
fun <D : Disposable> D.registerRequest(viewModel: BaseViewModel2): D = apply { keepIn(viewModel, this) }

fun <D : io.reactivex.rxjava3.disposables.Disposable> D.registerRequest(viewModel: BaseViewModel2): D =
    apply { keepIn(viewModel, this) }
