package hu.ixvoza.apps.models.offer

import hu.ixvoza.apps.models.common.ActionButton

import t9.b_2

/**
 * Both fields are nullable, so a missing eligible flag is null, not false.
 */
data class LanvaNoInfo(
        @b_2("eligible") val eligible: Boolean?,
        @b_2("action") val action: ActionButton?
)
