package hu.ixvoza.apps.models.topup

import hu.ixvoza.apps.models.common.Money
import json.JsonKey

/**
 * The contact list and the default amount may each be null.
 */
data class TopUpInfo(@JsonKey("contacts")
                     val contacts: List<TopUpContact>?,
                     @JsonKey("defaultAmount")
                     val defaultAmount: Money?
)
