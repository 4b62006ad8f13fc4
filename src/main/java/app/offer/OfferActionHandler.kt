package app.offer

import app.auth.OfferRepository
import extensions.applySchedulers
import app.rx.handleErrors
import app.rx.unwrap
import hu.ixvoza.apps.models.offer.OfferChannel
import hu.ixvoza.apps.models.offer.OfferDetails
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleDoOnError
import io.reactivex.internal.operators.single.SingleDoOnSuccess

class OfferActionHandler(val repository: OfferRepository) {

    var offerDetails: OfferDetails? = null

    fun observeOffer(
            channel: OfferChannel, offerId: String?
    ): Single<OfferDetails> {
        val offers = repository.api.getOffer(channel, offerId)
                .unwrap()
                .handleErrors(repository.errorHandler)
                .applySchedulers(repository.scheduler)
        // Remembers the latest loaded details on success and clears them when the wrapper's second
        // callback runs, so offerDetails never outlives a failed load.
        return SingleDoOnError(SingleDoOnSuccess(offers) { offerDetails = it }, { offerDetails = null })
    }

    fun buildNullAttributesMessage(
            offerDetails: OfferDetails?, offerChannel: OfferChannel?, offerId: String?, checkId: Boolean, action: String?
    ): String {
        // Builds a comma-separated list of the missing inputs, e.g. null details and channel give
        // "Following attributes were null: offerDetails, offerChannel during activate".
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
        // offerId is only reported when checkId is set, so callers that don't need an id can pass
        // null.
        if (checkId && offerId == null) {
            if (!isFirst) buffer.append(", ")
            buffer.append("offerId")
        }
        // A null action is appended as the text "null".
        buffer.append(" during " + action)
        return buffer.toString()
    }

    /**
     * code is the value matched by findChannelType; each type maps to the OfferChannel constant of
     * the same letter.
     */
    enum class ChannelType(val code: String) {
        OFFER("G"), GOOD_THINGS("H");

        fun toOfferChannel() = when (this) {
            OFFER -> OfferChannel.G
            GOOD_THINGS -> OfferChannel.H
        }
    }

    /**
     * Returns null for a null or unknown code instead of throwing.
     */
    fun findChannelType(code: String?) = ChannelType.values().firstOrNull { it.code == code }

    fun findOfferAction(code: String?) = OfferAction.values().firstOrNull { it.code == code }

    /**
     * Codes are matched exactly and case-sensitively by findOfferAction, which gives null on no
     * match.
     */
    enum class OfferAction(val code: String) {
        ACTIVATE("activate"), DECLINE("decline")
    }
}
