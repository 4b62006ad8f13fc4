package landerio

/**
 * A place of the OTT service details (item_my_services_ott_details_location, bound by
 * ItemMyServicesLandeRioLocationBinding): its zip and city, address and activation code, and the
 * activation link that the row's button opens as the action's link is opened (ItemClickListener kind 6).
 */
class LandeRioLocation(
    @JvmField val zipAndCity: String?,
    @JvmField val address: String?,
    @JvmField val activationCode: String?,
    @JvmField val activationLink: String?
)
