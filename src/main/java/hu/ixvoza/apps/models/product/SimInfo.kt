package hu.ixvoza.apps.models.product

import t9.Json

/**
 * SIM codes as strings; any code may be missing from the response.
 */
data class SimInfo(
    @Json("pin1")
    val pin1: String?,
    @Json("pin2")
    val pin2: String?,

    @Json("puk1")
    val puk1: String?,

    @Json("puk2")
    val puk2: String?
)
