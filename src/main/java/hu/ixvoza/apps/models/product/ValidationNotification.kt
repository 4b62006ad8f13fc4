package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ActionBase
import hu.ixvoza.apps.models.notification.BaseNotification
import t9.Json

/**
 *     Validation notification with an action.
 */
class ValidationNotification(
    id: String?,
    title: String?,
    message: String?,
    @Json("action")
    val action: ActionBase?
) : BaseNotification(id, title, message)
