/*
 * Gives each RxJava 2 Single, Observable, Maybe and Completable, and the RxJava 3 Single,
 * Observable and Completable, the same observeInViewModel extension. All of them forward to
 * indicating with the view model's loading state. Callers can chain one name whatever the stream
 * type, and get back the same kind of stream.
 */
package reactive

import viewmodel.BaseViewModel2
import viewmodel.indicating

/* observeInViewModel(viewModel) shows the view model's loading indicator while the stream runs. */
fun <T> io.reactivex.Single<T>.observeInViewModel(viewModel: BaseViewModel2): io.reactivex.Single<T> = indicating(viewModel.loading)

/**
 * The overload is picked by the static type of the receiver, so RxJava 2 and RxJava 3 streams
 * never mix.
 */
fun <T> io.reactivex.Observable<T>.observeInViewModel(viewModel: BaseViewModel2): io.reactivex.Observable<T> = indicating(viewModel.loading)

fun <T> io.reactivex.Maybe<T>.observeInViewModel(viewModel: BaseViewModel2): io.reactivex.Maybe<T> = indicating(viewModel.loading)

fun io.reactivex.Completable.observeInViewModel(viewModel: BaseViewModel2): io.reactivex.Completable = indicating(viewModel.loading)

fun <T : Any> io.reactivex.rxjava3.core.Single<T>.observeInViewModel(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Single<T> = indicating(viewModel.loading)

fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.observeInViewModel(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Observable<T> = indicating(viewModel.loading)

fun io.reactivex.rxjava3.core.Completable.observeInViewModel(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Completable = indicating(viewModel.loading)
