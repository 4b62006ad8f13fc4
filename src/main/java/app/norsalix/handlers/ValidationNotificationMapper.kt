/*
 * Wraps one ValidationNotification into a NorsaLixDataValidation row appended to the caller's
 * list, with null texts turned into empty strings.
 */
package app.norsalix.handlers

import app.myservices2.NorsaLixDataValidation
import app.myservices2.TypedItem
import hu.ixvoza.apps.models.product.ValidationNotification

/**
 * Adds the validation banner of the plan to items (changed in place); the button shows only when
 * the notification carries an action.
 */
class ValidationNotificationMapper(val items: MutableList<TypedItem>) {

    fun invoke(notification: ValidationNotification) {
        // The action is read once; without one, the button title is empty, the link is null and
        // the visibility flag is false.
        val action = notification.action
        items.add(
            NorsaLixDataValidation(
                notification.title.orEmpty(),
                notification.message.orEmpty(),
                action?.title.orEmpty(),
                action?.link,
                action != null
            )
        )
    }
}
