/*
 * Renamed entry points to app.support's withSessionHandler and withErrorHandler for RxJava 2
 * Single, Observable and Completable. Each forwards its arguments unchanged and returns whatever
 * stream those produce.
 */
package extensions

import app.error.ErrorHandler
import app.session.ErrorListener
import app.support.withErrorHandler
import app.support.withSessionHandler
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/* withAuthErrorHandler(authErrorHandler): every error is also handed to the auth error listener. */

fun <T> Single<T>.withAuthErrorHandler(authErrorHandler: ErrorListener): Single<T> = withSessionHandler(authErrorHandler)

/**
 * Same forwarding for Observable, keeping the stream type.
 */
fun <T> Observable<T>.withAuthErrorHandler(authErrorHandler: ErrorListener): Observable<T> = withSessionHandler(authErrorHandler)

fun Completable.withAuthErrorHandler(authErrorHandler: ErrorListener): Completable = withSessionHandler(authErrorHandler)

/* withGlobalErrorHandler(globalErrorUtil): as app.support.withErrorHandler. */

fun <T> Single<T>.withGlobalErrorHandler(globalErrorUtil: ErrorHandler, onError: (Throwable) -> Unit = {}): Single<T> =
    withErrorHandler(globalErrorUtil, onError)

/**
 * onError defaults to a no-op lambda, so a caller that only needs the global handler can omit it.
 */
fun <T> Observable<T>.withGlobalErrorHandler(globalErrorUtil: ErrorHandler, onError: (Throwable) -> Unit = {}): Observable<T> =
    withErrorHandler(globalErrorUtil, onError)

fun Completable.withGlobalErrorHandler(globalErrorUtil: ErrorHandler, onError: (Throwable) -> Unit = {}): Completable =
    withErrorHandler(globalErrorUtil, onError)
