/*
 * Gives every RxJava 2 (io.reactivex) and RxJava 3 (io.reactivex.rxjava3.core) stream type the
 * same view-model helpers, each a single call. There are four effects. withLoadingIndicator,
 * bindViewModel and prepareForLoad call indicating on the loading flag. withRefreshIndicator and
 * prepareForRefresh call indicating on the refreshing flag. bindViewModelCancel calls clearing on
 * the loading flag, and bindViewModelFlags calls reportingDialog with the whole view model. Types
 * are written out in full because both RxJava versions use the same simple names, which one file
 * cannot import twice.
 */
package app.support

import viewmodel.BaseViewModel2
import viewmodel.clearing
import viewmodel.indicating
import viewmodel.reportingDialog

/* withLoadingIndicator(viewModel) shows the view model's loading indicator while the stream runs. */
fun <T> io.reactivex.Single<T>.withLoadingIndicator(viewModel: BaseViewModel2): io.reactivex.Single<T> = indicating(viewModel.loading)

/**
 * Each overload calls the helper on this, so the helper wraps exactly the stream it was called on.
 * The overloads differ only by receiver, so the stream's RxJava version picks which one runs.
 */
fun <T> io.reactivex.Observable<T>.withLoadingIndicator(viewModel: BaseViewModel2): io.reactivex.Observable<T> = indicating(viewModel.loading)

/**
 * viewModel.loading is read once, when the chain is built, not again on each subscription.
 */
fun <T> io.reactivex.Maybe<T>.withLoadingIndicator(viewModel: BaseViewModel2): io.reactivex.Maybe<T> = indicating(viewModel.loading)

/**
 * The Completable forms carry no value, so they take no type parameter.
 */
fun io.reactivex.Completable.withLoadingIndicator(viewModel: BaseViewModel2): io.reactivex.Completable = indicating(viewModel.loading)

/**
 * The RxJava 3 forms take only a non-null T; RxJava streams never carry null values.
 */
fun <T : Any> io.reactivex.rxjava3.core.Single<T>.withLoadingIndicator(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Single<T> = indicating(viewModel.loading)

fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.withLoadingIndicator(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Observable<T> = indicating(viewModel.loading)

fun io.reactivex.rxjava3.core.Completable.withLoadingIndicator(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Completable = indicating(viewModel.loading)

/* withRefreshIndicator(viewModel) shows the view model's refresh indicator while the stream runs. */
fun <T> io.reactivex.Single<T>.withRefreshIndicator(viewModel: BaseViewModel2): io.reactivex.Single<T> = indicating(viewModel.refreshing)

/**
 * The same helper as withLoadingIndicator, handed the refreshing flag instead of the loading one.
 */
fun <T> io.reactivex.Observable<T>.withRefreshIndicator(viewModel: BaseViewModel2): io.reactivex.Observable<T> = indicating(viewModel.refreshing)

fun <T> io.reactivex.Maybe<T>.withRefreshIndicator(viewModel: BaseViewModel2): io.reactivex.Maybe<T> = indicating(viewModel.refreshing)

fun io.reactivex.Completable.withRefreshIndicator(viewModel: BaseViewModel2): io.reactivex.Completable = indicating(viewModel.refreshing)

fun <T : Any> io.reactivex.rxjava3.core.Single<T>.withRefreshIndicator(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Single<T> = indicating(viewModel.refreshing)

fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.withRefreshIndicator(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Observable<T> = indicating(viewModel.refreshing)

fun io.reactivex.rxjava3.core.Completable.withRefreshIndicator(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Completable = indicating(viewModel.refreshing)

/* bindViewModel(viewModel) shows the view model's loading indicator while the stream runs. */
fun <T> io.reactivex.Single<T>.bindViewModel(viewModel: BaseViewModel2): io.reactivex.Single<T> = indicating(viewModel.loading)

/**
 * Identical to withLoadingIndicator, so either name gives the same result.
 */
fun <T> io.reactivex.Observable<T>.bindViewModel(viewModel: BaseViewModel2): io.reactivex.Observable<T> = indicating(viewModel.loading)

fun <T> io.reactivex.Maybe<T>.bindViewModel(viewModel: BaseViewModel2): io.reactivex.Maybe<T> = indicating(viewModel.loading)

fun io.reactivex.Completable.bindViewModel(viewModel: BaseViewModel2): io.reactivex.Completable = indicating(viewModel.loading)

fun <T : Any> io.reactivex.rxjava3.core.Single<T>.bindViewModel(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Single<T> = indicating(viewModel.loading)

fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.bindViewModel(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Observable<T> = indicating(viewModel.loading)

fun io.reactivex.rxjava3.core.Completable.bindViewModel(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Completable = indicating(viewModel.loading)

/* bindViewModelCancel(viewModel) clears the view model's loading indicator when the stream ends. */
fun <T> io.reactivex.Single<T>.bindViewModelCancel(viewModel: BaseViewModel2): io.reactivex.Single<T> = clearing(viewModel.loading)

/**
 * clearing receives the same loading flag that withLoadingIndicator, bindViewModel and
 * prepareForLoad pass to indicating.
 */
fun <T> io.reactivex.Observable<T>.bindViewModelCancel(viewModel: BaseViewModel2): io.reactivex.Observable<T> = clearing(viewModel.loading)

fun io.reactivex.Completable.bindViewModelCancel(viewModel: BaseViewModel2): io.reactivex.Completable = clearing(viewModel.loading)

fun <T : Any> io.reactivex.rxjava3.core.Single<T>.bindViewModelCancel(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Single<T> = clearing(viewModel.loading)

fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.bindViewModelCancel(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Observable<T> = clearing(viewModel.loading)

/* bindViewModelFlags(viewModel) reports the stream's progress to the view model's dialog state. */
fun <T> io.reactivex.Single<T>.bindViewModelFlags(viewModel: BaseViewModel2): io.reactivex.Single<T> = reportingDialog(viewModel)

/**
 * Unlike the other helpers, this hands reportingDialog the whole view model rather than one of its
 * flags.
 */
fun <T> io.reactivex.Observable<T>.bindViewModelFlags(viewModel: BaseViewModel2): io.reactivex.Observable<T> = reportingDialog(viewModel)

fun io.reactivex.Completable.bindViewModelFlags(viewModel: BaseViewModel2): io.reactivex.Completable = reportingDialog(viewModel)

fun <T : Any> io.reactivex.rxjava3.core.Single<T>.bindViewModelFlags(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Single<T> = reportingDialog(viewModel)

fun io.reactivex.rxjava3.core.Completable.bindViewModelFlags(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Completable = reportingDialog(viewModel)

/* prepareForLoad(viewModel) shows the view model's loading indicator while the stream runs. */
fun <T> io.reactivex.Single<T>.prepareForLoad(viewModel: BaseViewModel2): io.reactivex.Single<T> = indicating(viewModel.loading)

/**
 * Identical to withLoadingIndicator and bindViewModel. Each alias is a separate function, so a
 * change to one name's behaviour does not reach the others.
 */
fun <T> io.reactivex.Observable<T>.prepareForLoad(viewModel: BaseViewModel2): io.reactivex.Observable<T> = indicating(viewModel.loading)

fun <T> io.reactivex.Maybe<T>.prepareForLoad(viewModel: BaseViewModel2): io.reactivex.Maybe<T> = indicating(viewModel.loading)

fun io.reactivex.Completable.prepareForLoad(viewModel: BaseViewModel2): io.reactivex.Completable = indicating(viewModel.loading)

fun <T : Any> io.reactivex.rxjava3.core.Single<T>.prepareForLoad(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Single<T> = indicating(viewModel.loading)

fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.prepareForLoad(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Observable<T> = indicating(viewModel.loading)

fun io.reactivex.rxjava3.core.Completable.prepareForLoad(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Completable = indicating(viewModel.loading)

/* prepareForRefresh(viewModel) shows the view model's refresh indicator while the stream runs. */
fun <T> io.reactivex.Single<T>.prepareForRefresh(viewModel: BaseViewModel2): io.reactivex.Single<T> = indicating(viewModel.refreshing)

/**
 * Identical to withRefreshIndicator, with the same refreshing flag.
 */
fun <T> io.reactivex.Observable<T>.prepareForRefresh(viewModel: BaseViewModel2): io.reactivex.Observable<T> = indicating(viewModel.refreshing)

fun <T> io.reactivex.Maybe<T>.prepareForRefresh(viewModel: BaseViewModel2): io.reactivex.Maybe<T> = indicating(viewModel.refreshing)

fun io.reactivex.Completable.prepareForRefresh(viewModel: BaseViewModel2): io.reactivex.Completable = indicating(viewModel.refreshing)

fun <T : Any> io.reactivex.rxjava3.core.Single<T>.prepareForRefresh(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Single<T> = indicating(viewModel.refreshing)

fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.prepareForRefresh(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Observable<T> = indicating(viewModel.refreshing)

/**
 * Keep withRefreshIndicator and prepareForRefresh in step. A change to one of them alone makes the
 * two names behave differently.
 */
fun io.reactivex.rxjava3.core.Completable.prepareForRefresh(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Completable = indicating(viewModel.refreshing)
