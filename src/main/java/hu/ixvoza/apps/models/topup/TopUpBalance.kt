package hu.ixvoza.apps.models.topup

import hu.ixvoza.apps.models.common.Money
import json.JsonKey

/**
 * Wraps a single nullable Money balance under the "balance" key.
 */
data class TopUpBalance(@JsonKey("balance")
                        val balance: Money?
)
