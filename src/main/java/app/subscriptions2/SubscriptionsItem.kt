/*
 * A selectable subscription row of list type 1, with mutable selection and circle-image flags.
 */
package app.subscriptions2

data class SubscriptionsItem(
    val categoryId: String?, val id: String?, val name: String?,
    val isNameVisible: Boolean, val resource: String?,
    val imageSource: String?, var isSelected: Boolean,
    var isImageCircle: Boolean,
) : SubscriptionsListItem(1)
