/*
 * Row models of the my-services devices list. Each row class fixes its view type through the base
 * constructor. ServiceDeviceItem and DeviceClick are parts of rows rather than rows.
 */
package deviceitems

/**
 * A row of the my-services devices list. [type] is the adapter's view type: 1 section title,
 * 2 devices, 3 SIM info, 4 button row, 5 empty state.
 */
abstract class MyServicesDevicesItem(val type: Int)

/**
 * The empty or error row: an image, a text resource and the row's top-margin dimension; the
 * adapter hands them to the no-item holder as icon, text and style.
 */
data class ButtonItem(
    val imageUrl: String?,
    val labelTextId: Int?,
    val labelMarginTopId: Int
) : MyServicesDevicesItem(5) {
    /**
     * These getters are recomputed on each read, so they always match the constructor values.
     * style is the margin dimension id, not a style resource.
     */
    val icon get() = imageUrl
    val text get() = labelTextId
    val style get() = labelMarginTopId
}

/**
 * The devices card: its device rows, the manage-equipment button ([serviceItem]) and the
 * support link ([actionLink]), shown when [supportLinkVisible].
 */
data class DevicesItem(
    @JvmField val devices: List<device.DeviceEntry>?,
    @JvmField val actionAfterLastEntry: Boolean,
    @JvmField val hasAction: Boolean,
    @JvmField val serviceItem: ServiceDeviceItem?,
    @JvmField val supportLinkVisible: Boolean,
    @JvmField val actionLink: String?
) : MyServicesDevicesItem(2)

/**
 * The manage-equipment action of the devices card, drawn as one button in [style].
 */
data class ServiceDeviceItem(
    @JvmField val id: String?,
    @JvmField val title: String,
    @JvmField val buttonStyle: Int,
    @JvmField val link: String?,
    @JvmField val isActive: Boolean
) {
    fun text(): String = title

    /**
     * Returns buttonStyle unchanged. Unlike ButtonItem's style, it is not a dimension id.
     */
    fun style(): Int = buttonStyle

    /** The equipment action carries no description of its own. */
    fun description(): String? = null

    /**
     * Like description, it always returns null.
     */
    fun extraDescription(): String? = null

    /** The action's active flag, which the adapter applies to the button's enabled state. */
    fun allCaps(): Boolean? = isActive
}

/** One button of a button row. */
data class DeviceClick(@JvmField val title: String, @JvmField val link: String?)

/**
 * A row of buttons ([items]) with its title divider and its top and bottom margins (dimension
 * resources).
 */
data class SectionItem(
    @JvmField val items: List<DeviceClick>,
    @JvmField val showTitleDivider: Boolean,
    @JvmField val topMargin: Int,
    @JvmField val bottomMargin: Int
) : MyServicesDevicesItem(4)
