package landerio

/**
 * A subtitle row of the OTT service details (item_my_services_ott_details_subtitle): title is a
 * string resource id, as the row's binding sets it.
 */
class LandeRioSubtitle(
    @JvmField val title: Int
)
