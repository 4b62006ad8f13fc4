/*
 * Wraps the offer API calls of one offer flow. observeOffer loads the details and caches them in
 * offerDetails, and the activate, decline and report calls send those cached details back, so a
 * load must succeed first. Every request goes through response unwrapping, the repository's error
 * handler and then the repository's schedulers. Missing inputs short-circuit into an error whose
 * message lists the null attributes. Separate lookups map incoming codes to channel and action
 * enums.
 */
package app.offer

import app.auth.OfferRepository
import extensions.applySchedulers
import app.support.withErrorHandler as handleErrors
import app.support.applyResponseHandling as unwrap
import hu.ixvoza.apps.myvodafone.service.accessories.ClientServiceIllegalStateException
import io.reactivex.Completable
import hu.ixvoza.apps.models.offer.OfferChannel
import hu.ixvoza.apps.models.offer.OfferDetails
import hu.ixvoza.apps.models.offer.OfferOperationResponse
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleDoOnError
import io.reactivex.internal.operators.single.SingleDoOnSuccess

class OfferActionHandler(val repository: OfferRepository) {

    /**
     * This is set by each successful load and cleared by each failed one, so a failed reload also
     * blocks actions on the previously loaded offer.
     */
    var offerDetails: OfferDetails? = null

    fun observeOffer(
            channel: OfferChannel, offerId: String
    ): Single<OfferDetails> {
        val offers = repository.api.getOfferDetails(channel, offerId)
                .unwrap()
                .handleErrors(repository.errorHandler)
                .applySchedulers(repository.scheduler)
        // On success the details are stored and on error they are cleared. Both happen before the
        // downstream subscriber receives the result.
        return SingleDoOnError(SingleDoOnSuccess(offers) { offerDetails = it }, { offerDetails = null })
    }

    /**
     * Activates the loaded offer (offerDetails) on the channel; without loaded details or a channel
     * it fails with the message of buildNullAttributesMessage instead of calling the server.
     */
    fun activateOffer(mvaClientNonce: String, channel: OfferChannel?): Single<OfferOperationResponse> {
        // Copying the property into a local lets the null check smart-cast it, and the same value
        // is then used for the request.
        val details = offerDetails
        if (details == null || channel == null) {
            return Single.error(ClientServiceIllegalStateException(buildNullAttributesMessage(details, channel, null, false, "activate")))
        }
        return repository.api.createOffer(mvaClientNonce, channel, details)
                .unwrap()
                .handleErrors(repository.errorHandler)
                .applySchedulers(repository.scheduler)
    }

    /** Declines the offer of that id, as activateOffer; the id must not be missing either. */
    fun declineOffer(mvaClientNonce: String, channel: OfferChannel?, offerId: String?): Single<OfferOperationResponse> {
        val details = offerDetails
        if (details == null || channel == null || offerId == null) {
            // checkId is true only here, so offerId is listed in the message only for decline.
            return Single.error(ClientServiceIllegalStateException(buildNullAttributesMessage(details, channel, offerId, true, "decline")))
        }
        return repository.api.deleteOffer(mvaClientNonce, channel, offerId, details)
                .unwrap()
                .handleErrors(repository.errorHandler)
                .applySchedulers(repository.scheduler)
    }

    /** Reports the loaded offer to the server (a reportable action button was pressed), as activateOffer. */
    fun reportOffer(mvaClientNonce: String, channel: OfferChannel?): Completable {
        val details = offerDetails
        if (details == null || channel == null) {
            return Completable.error(ClientServiceIllegalStateException(buildNullAttributesMessage(details, channel, null, false, "report")))
        }
        return repository.api.updateOffer(mvaClientNonce, channel, details)
                .unwrap()
                .handleErrors(repository.errorHandler)
                .applySchedulers(repository.scheduler)
    }

    /**
     * Lists each null input, separated by commas. Example: details null, channel present, checkId
     * true, offerId null and action "decline" give "Following attributes were null: offerDetails,
     * offerId during decline". Callers only invoke it when at least one input is null.
     */
    fun buildNullAttributesMessage(
            offerDetails: OfferDetails?, offerChannel: OfferChannel?, offerId: String?, checkId: Boolean, action: String?
    ): String {
        val buffer = StringBuilder()
        var isFirst = true
        buffer.append("Following attributes were null: ")
        if (offerDetails == null) {
            buffer.append("offerDetails")
            isFirst = false
        }
        if (offerChannel == null) {
            if (!isFirst) buffer.append(", ")
            buffer.append("offerChannel")
            isFirst = false
        }
        if (checkId && offerId == null) {
            if (!isFirst) buffer.append(", ")
            buffer.append("offerId")
        }
        buffer.append(" during " + action)
        return buffer.toString()
    }

    /**
     * Each constant carries its code and maps one-to-one to an OfferChannel value. The when has no
     * else, so a new constant will not compile until it is mapped.
     */
    enum class ChannelType(val code: String) {
        OFFER("G"), GOOD_THINGS("H");

        fun toOfferChannel() = when (this) {
            OFFER -> OfferChannel.G
            GOOD_THINGS -> OfferChannel.H
        }
    }

    /**
     * Returns null for a null or unknown code. The match is exact and case-sensitive, so "g" gives
     * null.
     */
    fun findChannelType(code: String?) = ChannelType.values().firstOrNull { it.code == code }

    /**
     * Same lookup for actions: "activate" gives ACTIVATE, while null or any other string gives
     * null.
     */
    fun findOfferAction(code: String?) = OfferAction.values().firstOrNull { it.code == code }

    enum class OfferAction(val code: String) {
        ACTIVATE("activate"), DECLINE("decline")
    }
}
