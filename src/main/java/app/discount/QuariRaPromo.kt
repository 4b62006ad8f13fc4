package app.discount

/**
 * List row of type 1 for a promotion with an optional action.
 */
data class QuariRaPromo(
    val title: String?,
    val isTitleVisible: Boolean,
    val description: String?,
    val isDescriptionVisible: Boolean,
    val action: QuariRaAction?,
    val isActionContainerVisible: Boolean
) : QuariRaItem(1)
