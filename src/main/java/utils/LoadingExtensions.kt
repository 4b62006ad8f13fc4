/*
 * Extensions that tie a stream's lifetime to a view model's indicators. loading writes to
 * viewModel.loading and refreshing to viewModel.refreshing. Both delegate to indicating, which
 * sets the flag true on subscribe and false when the stream succeeds, fails or is disposed. They
 * are operators, so they take effect only once the stream is subscribed. Put them after the stream
 * has been switched to the main thread, because indicating writes LiveData.value.
 */
package utils

import viewmodel.BaseViewModel2
import viewmodel.indicating

/* loading(viewModel) shows the view model's loading indicator while the stream runs. */
fun <T> io.reactivex.Single<T>.loading(viewModel: BaseViewModel2): io.reactivex.Single<T> = indicating(viewModel.loading)

/**
 * For an Observable, the indicator stays on across every item until the stream terminates, not
 * just until the first item.
 */
fun <T> io.reactivex.Observable<T>.loading(viewModel: BaseViewModel2): io.reactivex.Observable<T> = indicating(viewModel.loading)

/**
 * A Maybe that completes empty also clears the indicator.
 */
fun <T> io.reactivex.Maybe<T>.loading(viewModel: BaseViewModel2): io.reactivex.Maybe<T> = indicating(viewModel.loading)

fun io.reactivex.Completable.loading(viewModel: BaseViewModel2): io.reactivex.Completable = indicating(viewModel.loading)

/**
 * The RxJava 3 forms bound T to Any, because those types do not allow null items.
 */
fun <T : Any> io.reactivex.rxjava3.core.Single<T>.loading(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Single<T> = indicating(viewModel.loading)

fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.loading(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Observable<T> = indicating(viewModel.loading)

fun io.reactivex.rxjava3.core.Completable.loading(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Completable = indicating(viewModel.loading)

/* refreshing(viewModel) shows the view model's refresh indicator while the stream runs. */
fun <T> io.reactivex.Single<T>.refreshing(viewModel: BaseViewModel2): io.reactivex.Single<T> = indicating(viewModel.refreshing)

/**
 * Writes to the separate refreshing LiveData, so a pull-to-refresh spinner and a full-screen
 * loading state can be shown independently.
 */
fun <T> io.reactivex.Observable<T>.refreshing(viewModel: BaseViewModel2): io.reactivex.Observable<T> = indicating(viewModel.refreshing)

/**
 * The same pattern for Maybe, Completable and the RxJava 3 types that follow.
 */
fun <T> io.reactivex.Maybe<T>.refreshing(viewModel: BaseViewModel2): io.reactivex.Maybe<T> = indicating(viewModel.refreshing)

fun io.reactivex.Completable.refreshing(viewModel: BaseViewModel2): io.reactivex.Completable = indicating(viewModel.refreshing)

fun <T : Any> io.reactivex.rxjava3.core.Single<T>.refreshing(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Single<T> = indicating(viewModel.refreshing)

fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.refreshing(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Observable<T> = indicating(viewModel.refreshing)

fun io.reactivex.rxjava3.core.Completable.refreshing(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Completable = indicating(viewModel.refreshing)
