package hu.ixvoza.apps.models.topup

import hu.ixvoza.apps.models.common.Money
import json.JsonKey

/**
 * Not a data class, so equality is by reference; name and msisdn are keyed in the base.
 */
class TopUpContact(name: String?,
                   msisdn: String?,
                   @JsonKey("id") val id: String?,
                   @JsonKey("defaultAmount") val defaultAmount: Money?
)
    : TopUpContactBase(name, msisdn)
