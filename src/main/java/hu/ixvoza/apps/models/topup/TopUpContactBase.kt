package hu.ixvoza.apps.models.topup

import json.JsonKey

/**
 * Open so TopUpContact can extend it; both fields are nullable.
 */
open class TopUpContactBase(@JsonKey("name")
val name: String?,
                            @JsonKey("msisdn")
                            val msisdn: String?
)
