/*
 * Combines the contact list with a default Money amount; each TopUpContact also carries its own
 * defaultAmount, which may be null.
 */
package hu.ixvoza.apps.models.topup

import hu.ixvoza.apps.models.common.Money
import com.google.gson.annotations.SerializedName

data class TopUpInfo(@SerializedName("contacts")
                     val contacts: List<TopUpContact>?,
                     @SerializedName("defaultAmount")
                     val defaultAmount: Money?
)
