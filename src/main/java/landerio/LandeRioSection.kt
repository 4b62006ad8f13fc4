package landerio

/**
 * A section title row of the OTT service details (item_my_services_ott_details_section): title is
 * a string resource id, as the row's binding sets it.
 */
class LandeRioSection(
    @JvmField val title: Int
)
