package hu.ixvoza.apps.models.product

import hu.ixvoza.apps.models.common.ActionBase
import hu.ixvoza.apps.models.notification.BaseNotification
import com.google.gson.annotations.SerializedName

/**
 *     Validation notification with an action.
 */
class ValidationNotification(
    id: String?,
    title: String?,
    message: String?,
    @SerializedName("action")
    val action: ActionBase?
) : BaseNotification(id, title, message)
