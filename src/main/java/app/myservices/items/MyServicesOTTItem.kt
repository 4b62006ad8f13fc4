/*
 * Turns an OTTService into a list row of type 3, or into null when the service has nothing to
 * show. The @JvmField annotations expose the properties to Java as plain fields.
 */
package app.myservices.items

import hu.ixvoza.apps.models.common.ServiceStatus
import hu.ixvoza.apps.models.ott.OTTService
import hu.ixvoza.apps.myvodafone.R
import app.localization.LocalizedFormatter
import util.BuilderUtils

data class MyServicesOTTItem(
    @JvmField
    val id: String?,
    @JvmField
    val name: String,
    @JvmField
    val priceAndFrequencyOfPayment: String,
    @JvmField
    val priceAndFrequencyOfPaymentIsVisible: Boolean,
    @JvmField
    val iconSource: String,
    @JvmField
    val badge: Int?,
    @JvmField
    val badgeVisible: Boolean,
    @JvmField
    val link: String?
) : MyServicesItem(3) {

    companion object {

        @JvmStatic
        fun fromOttService(ottService: OTTService, formatter: LocalizedFormatter): MyServicesOTTItem? {
            val money = ottService.price
            val value = money?.value
            // The currency falls back to HUF only when the price has no unit, and when there is no
            // price value no text is formatted at all.
            val unit = money?.unit ?: "HUF"
            val format = { amount: Double, currency: String -> formatter.formatCurrency(amount, currency) }
            val price = if (value != null) format(value, unit) else null
            // For example, a service with no price value, no name and no link yields null,
            // whatever its frequency.
            if (price == null && ottService.name == null && ottService.link == null) {
                return null
            }

            val priceAndFrequencyOfPayment = BuilderUtils.concat(price ?: "", ottService.frequencyOfPayment ?: "")
            // ACTIVE gets the green badge and OFFERED gets none, while every other status falls
            // through to orange.
            val badge = when (ottService.status) {
                ServiceStatus.ACTIVE -> R.drawable.bg_badge_green
                ServiceStatus.OFFERED -> null
                else -> R.drawable.bg_badge_orange
            }

            // The price text shows when either a price or a frequency exists, and the badge shows
            // exactly when a drawable was chosen.
            return MyServicesOTTItem(
                ottService.id,
                ottService.name ?: "",
                priceAndFrequencyOfPayment,
                price != null || ottService.frequencyOfPayment != null,
                ottService.icon ?: "ic_ott.png",
                badge,
                badge != null,
                ottService.link
            )
        }
    }
}
