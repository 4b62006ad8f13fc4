package hu.ixvoza.apps.models.config

import t9.b_2

/**
 * Date and time bounds are raw strings, unparsed here; rank is nullable.
 */
class ConfigModifier(
    @b_2("value") val value: String?,
    @b_2("startDate") val startDate: String?,
    @b_2("endDate") val endDate: String?,
    @b_2("startTime") val startTime: String?,
    @b_2("endTime") val endTime: String?,
    @b_2("rank") val rank: Int?
)
