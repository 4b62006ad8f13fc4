package hu.ixvoza.apps.models.config

import t9.b_2

/**
 * Every field is non-null, so all five must be supplied when building it.
 */
data class ClientInformation(
    @b_2("uuid") val uuid: String,
    @b_2("deviceType") val deviceType: String,
    @b_2("osVersion") val osVersion: String,
    @b_2("platform") val platform: String,
    @b_2("isRooted") val isRooted: Boolean
)
