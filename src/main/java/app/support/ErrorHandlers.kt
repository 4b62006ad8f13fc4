/*
 * Adds error handling to RxJava 2 Single, Observable and Completable streams. doOnError reports
 * each failure. retryWhen then maps each error either to the handler's signals, each of which
 * resubscribes, or to a failure that ends the stream.
 */
package app.support

import app.error.ErrorHandler
import app.session.ErrorListener
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/*
 * withErrorHandler(errorHandler): every error is first handed to the handler (which logs it and
 * reports it as an error event), then to onError. A transient error (a lost connection) is retried
 * on each of the next (at most four) signals of the handler; any other error goes on unchanged.
 */

private fun retryOnSignals(errorHandler: ErrorHandler, error: Throwable): Observable<Any> =
    if (errorHandler.isTransient(error)) Observable.wrap(errorHandler.signals).take(4)
    else Observable.error(error)

/**
 * doOnError sits before retryWhen, so the handler and onError run on every failed attempt, retries
 * included.
 */
fun <T> Single<T>.withErrorHandler(errorHandler: ErrorHandler, onError: (Throwable) -> Unit = {}): Single<T> =
    doOnError { errorHandler.handle(it, true); onError(it) }
        .retryWhen { errors -> errors.flatMap { retryOnSignals(errorHandler, it).toFlowable(BackpressureStrategy.BUFFER) } }

/**
 * A transient error keeps the stream waiting until the handler signals; if it never does, nothing
 * further arrives.
 */
fun <T> Observable<T>.withErrorHandler(errorHandler: ErrorHandler, onError: (Throwable) -> Unit = {}): Observable<T> =
    doOnError { errorHandler.handle(it, true); onError(it) }
        .retryWhen { errors -> errors.flatMap { retryOnSignals(errorHandler, it) } }

/**
 * Single and Completable retryWhen take a Flowable handler, so the signal stream is converted with
 * BUFFER, which keeps signals until they are requested.
 */
fun Completable.withErrorHandler(errorHandler: ErrorHandler, onError: (Throwable) -> Unit = {}): Completable =
    doOnError { errorHandler.handle(it, true); onError(it) }
        .retryWhen { errors: Flowable<Throwable> -> errors.flatMap { retryOnSignals(errorHandler, it).toFlowable(BackpressureStrategy.BUFFER) } }

/* withSessionHandler(sessionHandler): every error is also handed to the session's error listener. */

fun <T> Single<T>.withSessionHandler(sessionHandler: ErrorListener): Single<T> = doOnError { sessionHandler.onError(it) }

/**
 * doOnError only watches: the error still reaches the subscriber after the listener sees it.
 */
fun <T> Observable<T>.withSessionHandler(sessionHandler: ErrorListener): Observable<T> = doOnError { sessionHandler.onError(it) }

fun Completable.withSessionHandler(sessionHandler: ErrorListener): Completable = doOnError { sessionHandler.onError(it) }
