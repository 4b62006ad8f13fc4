package landerio

/**
 * The header row of the OTT service details (item_my_services_ott_details_header): icon, name,
 * description, price with the frequency of payment and the status badge, each text with its
 * visibility flag; statusBackground is the badge's background resource, null for none.
 */
class LandeRioHeader(
    @JvmField val icon: String?,
    @JvmField val name: String?,
    @JvmField val description: String?,
    @JvmField val descriptionVisible: Boolean,
    @JvmField val priceAndFrequencyOfPayment: String?,
    @JvmField val priceAndFrequencyOfPaymentVisible: Boolean,
    @JvmField val status: String?,
    @JvmField val statusVisible: Boolean,
    @JvmField val statusBackground: Int?
)
