/*
 * Wraps a single Money value read from the JSON key balance.
 */
package hu.ixvoza.apps.models.topup

import hu.ixvoza.apps.models.common.Money
import com.google.gson.annotations.SerializedName

data class TopUpBalance(@SerializedName("balance")
                        val balance: Money?
)
