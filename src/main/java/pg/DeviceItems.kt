/*
 * Type aliases that let code in package pg use the device list items, the device entry and the SIM
 * info types without importing their own packages.
 */
package pg

// The adapter's names of the devices list items.
typealias MyServicesDevicesItem = deviceitems.MyServicesDevicesItem
typealias ButtonItem = deviceitems.ButtonItem
typealias DevicesItem = deviceitems.DevicesItem
typealias ServiceDeviceItem = deviceitems.ServiceDeviceItem
typealias DeviceClick = deviceitems.DeviceClick
typealias SectionItem = deviceitems.SectionItem
typealias DeviceEntry = device.DeviceEntry
typealias SimInfoItem = app.siminfo.SimInfoItem
typealias SimInfoSection = app.sim.data.SimInfoSection
