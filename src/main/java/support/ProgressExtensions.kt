/*
 * Extension overloads that delegate to the view model's helpers. withProgress passes the loading
 * indicator to indicating, the same indicator that withLoading uses, and bindFlagsOnly hands the
 * whole view model to reportingDialog. Each overload returns the stream the helper gives back, for
 * the caller to chain on.
 */
package support

import viewmodel.BaseViewModel2
import viewmodel.indicating
import viewmodel.reportingDialog

/* withProgress(viewModel) shows the view model's loading indicator while the stream runs. */
fun <T> io.reactivex.Single<T>.withProgress(viewModel: BaseViewModel2): io.reactivex.Single<T> = indicating(viewModel.loading)

fun <T> io.reactivex.Observable<T>.withProgress(viewModel: BaseViewModel2): io.reactivex.Observable<T> = indicating(viewModel.loading)

fun <T> io.reactivex.Maybe<T>.withProgress(viewModel: BaseViewModel2): io.reactivex.Maybe<T> = indicating(viewModel.loading)

fun io.reactivex.Completable.withProgress(viewModel: BaseViewModel2): io.reactivex.Completable = indicating(viewModel.loading)

/**
 * The RxJava 3 overloads bound T to Any, since RxJava 3 element types are non-null.
 */
fun <T : Any> io.reactivex.rxjava3.core.Single<T>.withProgress(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Single<T> = indicating(viewModel.loading)

fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.withProgress(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Observable<T> = indicating(viewModel.loading)

fun io.reactivex.rxjava3.core.Completable.withProgress(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Completable = indicating(viewModel.loading)

/* bindFlagsOnly(viewModel) reports the stream's progress to the view model's dialog state. */
fun <T> io.reactivex.Single<T>.bindFlagsOnly(viewModel: BaseViewModel2): io.reactivex.Single<T> = reportingDialog(viewModel)

/**
 * Unlike withProgress, this passes the view model itself rather than one of its indicators.
 */
fun <T> io.reactivex.Observable<T>.bindFlagsOnly(viewModel: BaseViewModel2): io.reactivex.Observable<T> = reportingDialog(viewModel)

fun io.reactivex.Completable.bindFlagsOnly(viewModel: BaseViewModel2): io.reactivex.Completable = reportingDialog(viewModel)

fun <T : Any> io.reactivex.rxjava3.core.Single<T>.bindFlagsOnly(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Single<T> = reportingDialog(viewModel)

fun io.reactivex.rxjava3.core.Completable.bindFlagsOnly(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Completable = reportingDialog(viewModel)
