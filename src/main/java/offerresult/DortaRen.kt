package offerresult

import hu.ixvoza.apps.models.common.OperationResult

/**
 * Result screen contents; a label is only shown when its matching visible flag is true.
 */
data class DortaRen(
    val title: String,
    val description: String,
    val iconSource: String?,
    val result: OperationResult,
    val primaryButtonVisible: Boolean,
    val primaryButtonLabel: String,
    val secondaryButtonVisible: Boolean,
    val secondaryButtonLabel: String
)
