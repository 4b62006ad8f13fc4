package app.siminfo

import deviceitems.MyServicesDevicesItem

/** The section title row of the devices list: the title's string resource. */
data class SimInfoItem(@JvmField val titleRes: Int) : MyServicesDevicesItem(1)
