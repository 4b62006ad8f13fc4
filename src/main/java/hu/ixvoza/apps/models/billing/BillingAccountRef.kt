package hu.ixvoza.apps.models.billing

import com.google.gson.annotations.SerializedName

/**
 * The billing account a bill belongs to, by id and name (BillV2.billingAccount); BillingAccountItem
 * adds the rank. Both may be missing from the payload.
 */
open class BillingAccountRef(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?
)
