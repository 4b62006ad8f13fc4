/*
 * Describes one OTT extra service as read from JSON. Gson fills the annotated fields by key, while
 * id, name and price are passed to ExtraServiceBase. The subscriptions and locations lists hold
 * the service's entries by number and by location.
 */
package hu.ixvoza.apps.models.ott

import hu.ixvoza.apps.models.common.Money
import hu.ixvoza.apps.models.common.ServiceStatus
import hu.ixvoza.apps.models.datapurchase.AddonActionButton
import hu.ixvoza.apps.models.extraservices.ExtraServiceBase
import com.google.gson.annotations.SerializedName

/**
 * LandeRio is a plain class rather than a data class, so two instances are equal only if they are
 * the same object.
 */
class LandeRio(
        id: String?,
        name: String?,
        price: Money?,
        @SerializedName("status")
        val status: ServiceStatus?,
        @SerializedName("icon")
        val icon: String?,

        @SerializedName("frequencyOfPayment")
        val frequencyOfPayment: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("action")
        val action: AddonActionButton?,
        @SerializedName("subscriptions")
        val subscriptions: List<OTTSubscription>?,
        @SerializedName("locations")
        val locations: List<OTTLocation>?
) : ExtraServiceBase(id, name, price)
