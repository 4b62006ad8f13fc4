/*
 * Routes each RxJava 2 and RxJava 3 stream type through indicating with the view model's
 * refreshing value rather than loading. Each returns the same stream type so it fits anywhere in a
 * chain, and the overloads differ only in receiver type.
 */
package helpers

import viewmodel.BaseViewModel2
import viewmodel.indicating

/* withRefreshing(viewModel) shows the view model's refresh indicator while the stream runs. */
fun <T> io.reactivex.Single<T>.withRefreshing(viewModel: BaseViewModel2): io.reactivex.Single<T> = indicating(viewModel.refreshing)

fun <T> io.reactivex.Observable<T>.withRefreshing(viewModel: BaseViewModel2): io.reactivex.Observable<T> = indicating(viewModel.refreshing)

fun <T> io.reactivex.Maybe<T>.withRefreshing(viewModel: BaseViewModel2): io.reactivex.Maybe<T> = indicating(viewModel.refreshing)

fun io.reactivex.Completable.withRefreshing(viewModel: BaseViewModel2): io.reactivex.Completable = indicating(viewModel.refreshing)

/**
 * The RxJava 3 forms restrict T to non-null types.
 */
fun <T : Any> io.reactivex.rxjava3.core.Single<T>.withRefreshing(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Single<T> = indicating(viewModel.refreshing)

fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.withRefreshing(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Observable<T> = indicating(viewModel.refreshing)

fun io.reactivex.rxjava3.core.Completable.withRefreshing(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Completable = indicating(viewModel.refreshing)
