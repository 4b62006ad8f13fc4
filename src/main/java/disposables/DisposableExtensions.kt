/*
 * Every extension here does the same thing under a different name: it passes the receiver to
 * keepIn, or to holder.add, then returns the receiver so calls can chain after subscribe. Most
 * names come in two overloads, one for RxJava 2 and one for RxJava 3 disposables, which are
 * separate types. The receiver's type alone picks the overload. Choosing one name over another
 * changes nothing at run time.
 */
package disposables

import base.DisposableHolder
import io.reactivex.disposables.Disposable
import viewmodel.BaseViewModel2
import viewmodel.keepIn

/** Keeps the disposable until the view model is cleared; returns it for chaining. */
fun <D : Disposable> D.addTo(viewModel: BaseViewModel2): D = apply { keepIn(viewModel, this) }

/**
 * The RxJava 3 overload of addTo, with the same behaviour as the RxJava 2 one above.
 */
fun <D : io.reactivex.rxjava3.disposables.Disposable> D.addTo(viewModel: BaseViewModel2): D =
    apply { keepIn(viewModel, this) }

/** Keeps the disposable in [holder] until the holder's composite is disposed. */
fun <D : Disposable> D.addTo(holder: DisposableHolder): D = apply { holder.add(this) }

/**
 * Java callers see this one as addToOf. Unlike the extensions it returns nothing, so it cannot be
 * chained.
 */
@JvmName("addToOf")
fun addTo(disposable: Disposable, viewModel: BaseViewModel2) {
    keepIn(viewModel, disposable)
}

/** Keeps the disposable until the view model is cleared; returns it for chaining. */
fun <D : Disposable> D.collectIn(viewModel: BaseViewModel2): D = apply { keepIn(viewModel, this) }

fun <D : io.reactivex.rxjava3.disposables.Disposable> D.collectIn(viewModel: BaseViewModel2): D =
    apply { keepIn(viewModel, this) }

/** Keeps the disposable until the view model is cleared; returns it for chaining. */
fun <D : Disposable> D.attachTo(viewModel: BaseViewModel2): D = apply { keepIn(viewModel, this) }

fun <D : io.reactivex.rxjava3.disposables.Disposable> D.attachTo(viewModel: BaseViewModel2): D =
    apply { keepIn(viewModel, this) }

/** Keeps the disposable until the view model is cleared; returns it for chaining. */
fun <D : Disposable> D.manageBy(viewModel: BaseViewModel2): D = apply { keepIn(viewModel, this) }

fun <D : io.reactivex.rxjava3.disposables.Disposable> D.manageBy(viewModel: BaseViewModel2): D =
    apply { keepIn(viewModel, this) }

/** Keeps the disposable until the view model is cleared; returns it for chaining. */
fun <D : Disposable> D.bind(viewModel: BaseViewModel2): D = apply { keepIn(viewModel, this) }

fun <D : io.reactivex.rxjava3.disposables.Disposable> D.bind(viewModel: BaseViewModel2): D =
    apply { keepIn(viewModel, this) }

/** Keeps the disposable until the view model is cleared; returns it for chaining. */
fun <D : Disposable> D.disposeOnClear(viewModel: BaseViewModel2): D = apply { keepIn(viewModel, this) }

fun <D : io.reactivex.rxjava3.disposables.Disposable> D.disposeOnClear(viewModel: BaseViewModel2): D =
    apply { keepIn(viewModel, this) }

/** Keeps the disposable until the view model is cleared; returns it for chaining. */
fun <D : Disposable> D.disposeOnCleared(viewModel: BaseViewModel2): D = apply { keepIn(viewModel, this) }

/**
 * The RxJava 3 overload of disposeOnCleared. Like every function here, it adds nothing beyond
 * keepIn.
 */
fun <D : io.reactivex.rxjava3.disposables.Disposable> D.disposeOnCleared(viewModel: BaseViewModel2): D =
    apply { keepIn(viewModel, this) }
