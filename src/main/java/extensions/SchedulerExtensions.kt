/*
 * Thread-switching shorthands for RxJava 2 Single, Observable and Completable. subscribeOn sets
 * where the upstream work is subscribed. observeOn moves every later signal (items, success,
 * completion and errors) to the Android main thread, so operators chained after applySchedulers
 * also run there.
 */
package extensions

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/* Work is subscribed on the IO scheduler and results are delivered on the main thread. */
fun <T> Single<T>.applySchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.applySchedulers(): Completable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/* The same, with the work subscribed on the given scheduler. */
fun <T> Single<T>.applySchedulers(scheduler: Scheduler): Single<T> =
    subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())

/**
 * The caller picks the work scheduler, for example a test scheduler; delivery stays on the main
 * thread.
 */
fun <T> Observable<T>.applySchedulers(scheduler: Scheduler): Observable<T> =
    subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())

fun Completable.applySchedulers(scheduler: Scheduler): Completable =
    subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
