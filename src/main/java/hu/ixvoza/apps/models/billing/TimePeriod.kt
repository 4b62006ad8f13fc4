package hu.ixvoza.apps.models.billing

import t9.b_2

/**
 * Both bounds are nullable raw strings, so an open-ended or partly missing period can still be
 * represented.
 */
data class TimePeriod(
    @b_2("startDateTime") val startDateTime: String?,
    @b_2("endDateTime") val endDateTime: String?
)
