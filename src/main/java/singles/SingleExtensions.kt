/*
 * Extension overloads for the RxJava 2 and RxJava 3 stream types, each of which delegates to
 * indicating. withLoading passes the view model's loading indicator, and withLifecycle passes its
 * refreshing one. Each overload returns the stream that indicating gives back, which callers chain
 * on in place of the receiver.
 */
package singles

import viewmodel.BaseViewModel2
import viewmodel.indicating

/* withLoading(viewModel) shows the view model's loading indicator while the stream runs. */
fun <T> io.reactivex.Single<T>.withLoading(viewModel: BaseViewModel2): io.reactivex.Single<T> = indicating(viewModel.loading)

fun <T> io.reactivex.Observable<T>.withLoading(viewModel: BaseViewModel2): io.reactivex.Observable<T> = indicating(viewModel.loading)

fun <T> io.reactivex.Maybe<T>.withLoading(viewModel: BaseViewModel2): io.reactivex.Maybe<T> = indicating(viewModel.loading)

fun io.reactivex.Completable.withLoading(viewModel: BaseViewModel2): io.reactivex.Completable = indicating(viewModel.loading)

/**
 * The RxJava 3 overloads bound T to Any because RxJava 3 declares its element types non-null, so a
 * nullable T does not compile here.
 */
fun <T : Any> io.reactivex.rxjava3.core.Single<T>.withLoading(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Single<T> = indicating(viewModel.loading)

fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.withLoading(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Observable<T> = indicating(viewModel.loading)

fun io.reactivex.rxjava3.core.Completable.withLoading(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Completable = indicating(viewModel.loading)

/* withLifecycle(viewModel) shows the view model's refresh indicator while the stream runs. */
fun <T> io.reactivex.Single<T>.withLifecycle(viewModel: BaseViewModel2): io.reactivex.Single<T> = indicating(viewModel.refreshing)

/**
 * This is the same delegation as withLoading, with refreshing in place of loading, so the two
 * indicators of one view model can be driven separately.
 */
fun <T> io.reactivex.Observable<T>.withLifecycle(viewModel: BaseViewModel2): io.reactivex.Observable<T> = indicating(viewModel.refreshing)

fun <T> io.reactivex.Maybe<T>.withLifecycle(viewModel: BaseViewModel2): io.reactivex.Maybe<T> = indicating(viewModel.refreshing)

fun io.reactivex.Completable.withLifecycle(viewModel: BaseViewModel2): io.reactivex.Completable = indicating(viewModel.refreshing)

fun <T : Any> io.reactivex.rxjava3.core.Single<T>.withLifecycle(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Single<T> = indicating(viewModel.refreshing)

fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.withLifecycle(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Observable<T> = indicating(viewModel.refreshing)

fun io.reactivex.rxjava3.core.Completable.withLifecycle(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Completable = indicating(viewModel.refreshing)
