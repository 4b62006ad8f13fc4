/*
 * Both functions return their receiver unchanged and add no operator, so removing the call alters
 * no stream.
 */
package app.support

import io.reactivex.Completable
import io.reactivex.Single

/*
 * applyResponseHandling(): the first step after a service call (api.x().applyResponseHandling()
 * .withErrorHandler(...)). The RxJava 2 call adapter already gives the reply's body as the value and
 * fails the call with retrofit2.HttpException on a non-2xx status, so value and error go on as they came.
 */

fun <T> Single<T>.applyResponseHandling(): Single<T> = this

fun Completable.applyResponseHandling(): Completable = this
