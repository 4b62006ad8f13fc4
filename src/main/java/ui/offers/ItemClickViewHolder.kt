package ui.offers

import app.myservices.items.MyServicesOTTItem

/**
 * What one OTT service card binds: its item, and the listener a tap on the card calls with the
 * item's link and name.
 */
class ItemClickViewHolder(
    @JvmField val fragment: MyServicesOTTItem?,
    @JvmField val itemClickListener: (String?, String?) -> Unit
)
