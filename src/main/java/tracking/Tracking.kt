/*
 * Extension helpers that tie RxJava 2 and RxJava 3 work to a BaseViewModel2. The Disposable
 * extensions trackDisposable, trackRefresh, track and trackProgress all do the same thing: keepIn
 * registers the disposable with the view model, and the same object is returned. The stream
 * extensions named track wrap a Single, Observable, Maybe or Completable with indicating on the
 * view model's loading value. A typical chain is stream.track(vm).subscribe(...).track(vm).
 */
package tracking

import io.reactivex.disposables.Disposable
import viewmodel.BaseViewModel2
import viewmodel.indicating
import viewmodel.keepIn

/** Keeps the disposable until the view model is cleared; returns it for chaining. */
fun <D : Disposable> D.trackDisposable(viewModel: BaseViewModel2): D = apply { keepIn(viewModel, this) }

/**
 * The RxJava 3 twin of the function above. A separate overload is needed because the two
 * libraries' Disposable types are unrelated.
 */
fun <D : io.reactivex.rxjava3.disposables.Disposable> D.trackDisposable(viewModel: BaseViewModel2): D =
    apply { keepIn(viewModel, this) }

/** Keeps the disposable until the view model is cleared; returns it for chaining. */
fun <D : Disposable> D.trackRefresh(viewModel: BaseViewModel2): D = apply { keepIn(viewModel, this) }

fun <D : io.reactivex.rxjava3.disposables.Disposable> D.trackRefresh(viewModel: BaseViewModel2): D =
    apply { keepIn(viewModel, this) }

/** Keeps the disposable until the view model is cleared; returns it for chaining. */
fun <D : Disposable> D.track(viewModel: BaseViewModel2): D = apply { keepIn(viewModel, this) }

fun <D : io.reactivex.rxjava3.disposables.Disposable> D.track(viewModel: BaseViewModel2): D =
    apply { keepIn(viewModel, this) }

/** Keeps the disposable until the view model is cleared; returns it for chaining. */
fun <D : Disposable> D.trackProgress(viewModel: BaseViewModel2): D = apply { keepIn(viewModel, this) }

fun <D : io.reactivex.rxjava3.disposables.Disposable> D.trackProgress(viewModel: BaseViewModel2): D =
    apply { keepIn(viewModel, this) }

/* track(viewModel) shows the view model's loading indicator while the stream runs. */
fun <T> io.reactivex.Single<T>.track(viewModel: BaseViewModel2): io.reactivex.Single<T> = indicating(viewModel.loading)

/**
 * The same wrapping for Observables. Receivers of different types never clash with the Disposable
 * overloads of the same name.
 */
fun <T> io.reactivex.Observable<T>.track(viewModel: BaseViewModel2): io.reactivex.Observable<T> = indicating(viewModel.loading)

fun <T> io.reactivex.Maybe<T>.track(viewModel: BaseViewModel2): io.reactivex.Maybe<T> = indicating(viewModel.loading)

fun io.reactivex.Completable.track(viewModel: BaseViewModel2): io.reactivex.Completable = indicating(viewModel.loading)

/**
 * The RxJava 3 versions bound T to Any, keeping the element type non-null.
 */
fun <T : Any> io.reactivex.rxjava3.core.Single<T>.track(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Single<T> = indicating(viewModel.loading)

fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.track(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Observable<T> = indicating(viewModel.loading)

fun io.reactivex.rxjava3.core.Completable.track(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Completable = indicating(viewModel.loading)
