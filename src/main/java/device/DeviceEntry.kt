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
)
