/*
 * Two OfferApi reads with the same handler chain as the other repositories, except that the
 * scheduler is a constructor argument handed to applySchedulers on every call. It defaults to
 * Schedulers.io(), and @JvmOverloads gives Java callers a three-argument constructor that uses
 * that default.
 */
package app.auth

import app.api.OfferApi
import app.error.ErrorHandler
import app.session.ErrorListener
import extensions.applySchedulers
import extensions.withAuthErrorHandler
import extensions.withGlobalErrorHandler
import hu.ixvoza.apps.models.offer.LanvaNoInfo
import hu.ixvoza.apps.models.offer.OfferChannel
import hu.ixvoza.apps.models.offer.OfferInfo
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The offers of the selected subscription (OfferApi): the offers of a channel and the landing
 * page of the offers. Errors go to the auth error handler and then to the global one (errorHandler),
 * as OfferActionHandler does with its own calls on api.
 */
class OfferRepository @JvmOverloads constructor(
    val api: OfferApi,
    val errorHandler: ErrorHandler,
    val authErrorHandler: ErrorListener,
    val scheduler: Scheduler = Schedulers.io()
) {

    /**
     * The channel goes to getOffer unchanged, and each subscription sends a new request.
     */
    fun fetchOffers(channel: OfferChannel): Single<OfferInfo> =
        api.getOffer(channel).applySchedulers(scheduler)
            .withAuthErrorHandler(authErrorHandler)
            .withGlobalErrorHandler(errorHandler)

    /**
     * Same chain as fetchOffers, so a change to one belongs in the other.
     */
    fun fetchLanvaNo(): Single<LanvaNoInfo> =
        api.getLanvaNo().applySchedulers(scheduler)
            .withAuthErrorHandler(authErrorHandler)
            .withGlobalErrorHandler(errorHandler)
}
