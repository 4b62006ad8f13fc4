/*
 * Immutable row data for the devices card, plus a second set of field names that the row binding
 * reads. Each of those fields mirrors one constructor value. The copies are computed once at
 * construction, and copy() recomputes them from its new values. equals and hashCode use only the
 * constructor values, which the copies follow.
 */
package device

/**
 * One device row of the devices card. When only one of name, resource id and type is known,
 * [singleValue] is set and that value alone is [singleValueText]; otherwise each known value is
 * shown in its own field. [showDivider] is false for the last row.
 */
data class DeviceEntry(
    @JvmField val id: String?,
    @JvmField val icon: String,
    @JvmField val singleValue: Boolean,
    @JvmField val singleValueText: String?,
    @JvmField val nameVisible: Boolean,
    @JvmField val nameText: String,
    @JvmField val resourceIdVisible: Boolean,
    @JvmField val resourceIdText: String,
    @JvmField val typeVisible: Boolean,
    @JvmField val typeText: String,
    @JvmField val showDivider: Boolean
) {
    // The row binding's names: the single value is the title row, then name, resource id and
    // type; the row is described by its id.
    @JvmField val title = singleValueText
    @JvmField val titleVisible = singleValue
    @JvmField val subtitle = nameText
    @JvmField val subtitleVisible = nameVisible
    @JvmField val detailText = resourceIdText
    @JvmField val detailVisible = resourceIdVisible
    @JvmField val actionText = typeText
    @JvmField val actionVisible = typeVisible
    @JvmField val dividerVisible = showDivider
    /**
     * The id doubles as the row's content description, so a null id leaves it null.
     */
    @JvmField val contentDescription = id
}
