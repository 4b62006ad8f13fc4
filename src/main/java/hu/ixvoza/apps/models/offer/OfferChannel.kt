/*
 * Gson maps the JSON strings "G" and "H" onto the like-named constants, and any other string
 * yields null.
 */
package hu.ixvoza.apps.models.offer

import com.google.gson.annotations.SerializedName

enum class OfferChannel {
    @SerializedName("G") G,
    @SerializedName("H") H
}
