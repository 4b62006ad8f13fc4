package landerio

/**
 * A subscription row of the OTT service details: the subscriber's name and MSISDN, and a badge
 * (a drawable resource id) shown when badgeVisible, as the row's binding (InfoItemBinding) reads it.
 */
class LandeRioSubscription(
    @JvmField val name: String?,
    @JvmField val msisdn: String?,
    @JvmField val badge: Int?,
    @JvmField val badgeVisible: Boolean
)
