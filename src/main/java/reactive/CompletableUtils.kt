/*
 * Offers one static bridge from Single to Completable. Because of JvmStatic, Java callers reach it
 * as CompletableUtils.toCompletable.
 */
package reactive

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Completable helpers. Also stands as a module object of the app's object graph (MyVodafoneApp
 * creates instances of it), so it keeps a public constructor.
 */
class CompletableUtils {
    companion object {
        /** Completes when the single succeeds, dropping its value; fails with its error. */
        @JvmStatic
        fun toCompletable(single: Single<*>): Completable = Completable.fromSingle(single)
    }
}
