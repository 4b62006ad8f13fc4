/*
 * Adds an id and a default Money amount to the name and msisdn it forwards to TopUpContactBase.
 */
package hu.ixvoza.apps.models.topup

import hu.ixvoza.apps.models.common.Money
import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so equality compares identity, not fields.
 */
class TopUpContact(name: String?,
                   msisdn: String?,
                   @SerializedName("id") val id: String?,
                   @SerializedName("defaultAmount") val defaultAmount: Money?
)
    : TopUpContactBase(name, msisdn)
