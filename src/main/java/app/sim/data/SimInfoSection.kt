package app.sim.data

import deviceitems.MyServicesDevicesItem

/** The SIM info row of the devices list; [id] is the link its click opens. */
data class SimInfoSection(@JvmField val id: String?) : MyServicesDevicesItem(3)
