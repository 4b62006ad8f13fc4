/*
 * Promo entry, type 1. Its title and description are optional and each has a visibility flag, as
 * does the action container.
 */
package app.discount

data class QuariRaPromo(
    @JvmField
    val title: String?,
    @JvmField
    val isTitleVisible: Boolean,
    @JvmField
    val description: String?,
    @JvmField
    val isDescriptionVisible: Boolean,
    val action: QuariRaAction?,
    @JvmField
    val isActionContainerVisible: Boolean
) : QuariRaItem(1)
