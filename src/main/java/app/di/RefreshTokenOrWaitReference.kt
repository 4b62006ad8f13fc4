/*
 * Bound zero-argument function reference to SgwAuthenticator.refreshTokenOrWaitIfItIsInProgress,
 * usable wherever a () -> Any? is expected. Its result is the method's Pair of two booleans.
 */
package app.di

import app.auth.SgwAuthenticator
import kotlin.jvm.internal.FunctionReferenceImpl

class RefreshTokenOrWaitReference(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, SgwAuthenticator::class.java, "refreshTokenOrWaitIfItIsInProgress", 
        "refreshTokenOrWaitIfItIsInProgress()Lkotlin/Pair;", 0), () -> Any? {

    override fun invoke(): Pair<Boolean, Boolean> {
        // The receiver given at construction must be an SgwAuthenticator; any other object fails
        // this cast with ClassCastException.
        return (boundReceiver as SgwAuthenticator).refreshTokenOrWaitIfItIsInProgress()
    }
}
