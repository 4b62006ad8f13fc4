package hu.ixvoza.apps.models.offer

import t9.b_2

/**
 * G and H carry annotation keys identical to their constant names.
 */
enum class OfferChannel {
    @b_2("G") G,
    @b_2("H") H
}
