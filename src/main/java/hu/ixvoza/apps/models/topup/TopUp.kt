package hu.ixvoza.apps.models.topup

import hu.ixvoza.apps.models.common.Money
import json.JsonKey

/**
 * Amount is a Money value and the date stays a raw string, unparsed here.
 */
data class TopUp(@JsonKey("id")
                 val id: String?,
                 @JsonKey("date")
                 val date: String?,
                 @JsonKey("description")
                 val description: String?,
                 @JsonKey("amount")
                 val amount: Money?
)
