/*
 * Adds a nullable rank, read from the "rank" key, to a billing account reference.
 */
package hu.ixvoza.apps.models.billing

import com.google.gson.annotations.SerializedName

open class BillingAccountItem (
    id: String?,
    name: String?,
    @SerializedName("rank") val rank: Int?): BillingAccountRef(id, name)
