package hu.ixvoza.apps.models.ott

import hu.ixvoza.apps.models.common.ServiceStatus
import t9.b_2

/**
 * Every field is nullable. Rank is stored only and never used for sorting here.
 */
data class OTTSubscription(
        @b_2("rank") val rank: Int?,
        @b_2("msisdn") val msisdn: String?,
        @b_2("name") val name: String?,
        @b_2("status") val status: ServiceStatus?)
