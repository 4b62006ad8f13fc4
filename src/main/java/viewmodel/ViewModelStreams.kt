/*
 * indicating drives a Boolean flag, and clearing only resets it. reportingDialog drives the
 * dialogState Triple through two private helpers. keepIn hands disposables to the view model. Each
 * helper adds doOnSubscribe and doFinally, so it acts only once the stream is subscribed, and
 * exactly once when the stream ends. These callbacks write LiveData.value, so subscribe on the
 * main thread and apply the helpers after observeOn to the main thread.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/*
 * The shared core of the stream helpers that view models call (loading(this), bindViewModel(this),
 * refreshing(this) …): an indicator of the view model is set when the stream is subscribed and
 * cleared when it succeeds, fails or is disposed; disposables are kept by the view model until it
 * is cleared. RxJava 3 streams and disposables are served beside the RxJava 2 ones.
 */

/** Keeps [disposable] in the view model's disposables, so it ends when the view model is cleared. */
fun keepIn(viewModel: BaseViewModel2, disposable: Disposable) {
    // The RxJava 2 disposable is stored as it is.
    viewModel.addDisposable(disposable)
}

fun keepIn(viewModel: BaseViewModel2, disposable: io.reactivex.rxjava3.disposables.Disposable) {
    // An RxJava 2 container cannot hold an RxJava 3 Disposable, so the disposable is wrapped in an
    // action, and disposing the wrapper disposes the original.
    viewModel.addDisposable(Disposables.fromAction { disposable.dispose() })
}

/**
 * doOnSubscribe sets true before any item arrives, and doFinally sets false once, after success,
 * error or dispose, whichever comes first.
 */
fun <T> Single<T>.indicating(state: MutableLiveData<Boolean>): Single<T> =
    doOnSubscribe { state.value = true }.doFinally { state.value = false }

/**
 * For an Observable, the flag stays true across every item until the stream terminates.
 */
fun <T> Observable<T>.indicating(state: MutableLiveData<Boolean>): Observable<T> =
    doOnSubscribe { state.value = true }.doFinally { state.value = false }

/**
 * An empty Maybe completes, and that clears the flag as well.
 */
fun <T> Maybe<T>.indicating(state: MutableLiveData<Boolean>): Maybe<T> =
    doOnSubscribe { state.value = true }.doFinally { state.value = false }

fun Completable.indicating(state: MutableLiveData<Boolean>): Completable =
    doOnSubscribe { state.value = true }.doFinally { state.value = false }

/**
 * The RxJava 3 versions bound T to Any, because those types do not allow null items.
 */
fun <T : Any> io.reactivex.rxjava3.core.Single<T>.indicating(state: MutableLiveData<Boolean>): io.reactivex.rxjava3.core.Single<T> =
    doOnSubscribe { state.value = true }.doFinally { state.value = false }

fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.indicating(state: MutableLiveData<Boolean>): io.reactivex.rxjava3.core.Observable<T> =
    doOnSubscribe { state.value = true }.doFinally { state.value = false }

fun io.reactivex.rxjava3.core.Completable.indicating(state: MutableLiveData<Boolean>): io.reactivex.rxjava3.core.Completable =
    doOnSubscribe { state.value = true }.doFinally { state.value = false }

/** Only clears the indicator when the stream ends; for streams observed while another one loads. */
fun <T> Single<T>.clearing(state: MutableLiveData<Boolean>): Single<T> = doFinally { state.value = false }

/**
 * Nothing here sets the flag to true; the pattern only clears a flag set elsewhere.
 */
fun <T> Observable<T>.clearing(state: MutableLiveData<Boolean>): Observable<T> = doFinally { state.value = false }

fun Completable.clearing(state: MutableLiveData<Boolean>): Completable = doFinally { state.value = false }

fun <T : Any> io.reactivex.rxjava3.core.Single<T>.clearing(state: MutableLiveData<Boolean>): io.reactivex.rxjava3.core.Single<T> =
    doFinally { state.value = false }

fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.clearing(state: MutableLiveData<Boolean>): io.reactivex.rxjava3.core.Observable<T> =
    doFinally { state.value = false }

/*
 * The dialog state (loading, showContent, showRetry): loading with content while subscribed, then
 * content without loading once the stream ends, whichever way.
 */
private fun BaseViewModel2.dialogLoading() {
    // While subscribed, the state is (true, true, false): a spinner over the content, with no
    // retry.
    dialogState.value = Triple(true, true, false)
}

private fun BaseViewModel2.dialogDone() {
    // Success, error and dispose all end here, so these helpers never set showRetry to true.
    dialogState.value = Triple(false, true, false)
}

/**
 * Takes the whole view model rather than a LiveData, because dialogLoading and dialogDone are
 * private extensions on it.
 */
fun <T> Single<T>.reportingDialog(viewModel: BaseViewModel2): Single<T> =
    doOnSubscribe { viewModel.dialogLoading() }.doFinally { viewModel.dialogDone() }

/**
 * Same pattern for Observable, Completable and the RxJava 3 types below.
 */
fun <T> Observable<T>.reportingDialog(viewModel: BaseViewModel2): Observable<T> =
    doOnSubscribe { viewModel.dialogLoading() }.doFinally { viewModel.dialogDone() }

fun Completable.reportingDialog(viewModel: BaseViewModel2): Completable =
    doOnSubscribe { viewModel.dialogLoading() }.doFinally { viewModel.dialogDone() }

fun <T : Any> io.reactivex.rxjava3.core.Single<T>.reportingDialog(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Single<T> =
    doOnSubscribe { viewModel.dialogLoading() }.doFinally { viewModel.dialogDone() }

fun io.reactivex.rxjava3.core.Completable.reportingDialog(viewModel: BaseViewModel2): io.reactivex.rxjava3.core.Completable =
    doOnSubscribe { viewModel.dialogLoading() }.doFinally { viewModel.dialogDone() }
