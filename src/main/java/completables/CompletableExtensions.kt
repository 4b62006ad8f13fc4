/*
 * Loading-indicator wrappers for RxJava 2 and RxJava 3 streams: every function hands the view
 * model's loading state to indicating and returns the same stream type, so it can sit anywhere in
 * a chain. withActionLoading and bindCompletable are twin names with identical bodies, and Kotlin
 * picks the overload from the receiver's static type.
 */
package completables

import viewmodel.BaseViewModel2
import viewmodel.indicating

/* withActionLoading(viewModel) shows the view model's loading indicator while the stream runs. */
fun <T> io.reactivex.Single<T>.withActionLoading(viewModel: BaseViewModel2): io.reactivex.Single<T> = indicating(viewModel.loading)

/**
 * The overloads differ only in their receiver; all of them feed the same viewModel.loading, so
 * several streams on one view model drive a single indicator.
 */
fun <T> io.reactivex.Observable<T>.withActionLoading(viewModel: BaseViewModel2): io.reactivex.Observable<T> = indicating(viewModel.loading)

fun <T> io.reactivex.Maybe<T>.withActionLoading(viewModel: BaseViewModel2): io.reactivex.Maybe<T> = indicating(viewModel.loading)

fun io.reactivex.Completable.withActionLoading(viewModel: BaseViewModel2): io.reactivex.Completable = indicating(viewModel.loading)

/**
 * RxJava 3 types forbid null items, hence the T : Any bound on these generic overloads; the RxJava
 * 2 overloads take any T.
 */
fun <T : Any> io.reactivex.rxjava3.core.Single<T>.withActionLoading(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Single<T> = indicating(viewModel.loading)

fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.withActionLoading(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Observable<T> = indicating(viewModel.loading)

fun io.reactivex.rxjava3.core.Completable.withActionLoading(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Completable = indicating(viewModel.loading)

/* bindCompletable(viewModel) shows the view model's loading indicator while the stream runs. */
fun <T> io.reactivex.Single<T>.bindCompletable(viewModel: BaseViewModel2): io.reactivex.Single<T> = indicating(viewModel.loading)

/**
 * Same body as the matching withActionLoading overload, so either name can be used.
 */
fun <T> io.reactivex.Observable<T>.bindCompletable(viewModel: BaseViewModel2): io.reactivex.Observable<T> = indicating(viewModel.loading)

fun <T> io.reactivex.Maybe<T>.bindCompletable(viewModel: BaseViewModel2): io.reactivex.Maybe<T> = indicating(viewModel.loading)

fun io.reactivex.Completable.bindCompletable(viewModel: BaseViewModel2): io.reactivex.Completable = indicating(viewModel.loading)

fun <T : Any> io.reactivex.rxjava3.core.Single<T>.bindCompletable(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Single<T> = indicating(viewModel.loading)

fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.bindCompletable(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Observable<T> = indicating(viewModel.loading)

fun io.reactivex.rxjava3.core.Completable.bindCompletable(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Completable = indicating(viewModel.loading)
