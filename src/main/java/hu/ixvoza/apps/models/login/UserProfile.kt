package hu.ixvoza.apps.models.login

import hu.ixvoza.apps.models.customer.CustomerAccount
import hu.ixvoza.apps.models.customer.Subscription
import json.JsonName

/**
 * All properties are nullable, so a profile without a selected account or subscription still
 * deserializes; callers handle each absence themselves.
 */
data class UserProfile(
    @field:JsonName("individualId") val individualId: String?,
    @field:JsonName("thirdPartyId") val thirdPartyId: String?,
    @field:JsonName("selectedAccount") val selectedAccount: CustomerAccount?,
    @field:JsonName("selectedSubscription") val selectedSubscription: Subscription?,
    @field:JsonName("link") val link: String?,
)
