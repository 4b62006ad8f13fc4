/*
 * Describes one top-up entry parsed by Gson; date is a plain String, so deserializing does no date
 * parsing or format check.
 */
package hu.ixvoza.apps.models.topup

import hu.ixvoza.apps.models.common.Money
import com.google.gson.annotations.SerializedName

data class TopUp(@SerializedName("id")
                 val id: String?,
                 @SerializedName("date")
                 val date: String?,
                 @SerializedName("description")
                 val description: String?,
                 @SerializedName("amount")
                 val amount: Money?
)
