package hu.ixvoza.apps.models.common

import hu.ixvoza.apps.models.notification.ForcedNotification

import t9.b_2

/**
 * All fields nullable, so callers must handle a response carrying only some of them.
 */
class ErrorResponse(
    @b_2("code") val code: Int?,
    @b_2("message") val message: String?,
    @b_2("link") val link: String?,
    @b_2("notification") val notification: ForcedNotification?
)
