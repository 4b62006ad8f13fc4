/*
 * Immutable display model for an offer operation outcome: title, description, optional icon name,
 * the result, and two buttons with visibility and label.
 */
package offerresult

import hu.ixvoza.apps.models.common.OperationResult

data class DortaRen(
    @JvmField
    val title: String,
    @JvmField
    val description: String,
    @JvmField
    val iconSource: String?,
    val result: OperationResult,
    @JvmField
    val primaryButtonVisible: Boolean,
    @JvmField
    val primaryButtonLabel: String,
    @JvmField
    val secondaryButtonVisible: Boolean,
    @JvmField
    val secondaryButtonLabel: String
)
