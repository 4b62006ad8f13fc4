package hu.ixvoza.apps.models.ott

import hu.ixvoza.apps.models.common.Money
import hu.ixvoza.apps.models.common.ServiceStatus
import hu.ixvoza.apps.models.datapurchase.AddonActionButton
import hu.ixvoza.apps.models.extraservices.ExtraServiceBase
import t9.b_2

/**
 * Every field is nullable, so a missing key leaves it null. The id, name and price go to
 * ExtraServiceBase unannotated, so their keys are set there.
 */
class LandeRio(
        id: String?,
        name: String?,
        price: Money?,
        @b_2("status")
        val status: ServiceStatus?,
        @b_2("icon")
        val icon: String?,

        @b_2("frequencyOfPayment")
        val frequencyOfPayment: String?,
        @b_2("description")
        val description: String?,
        @b_2("action")
        val action: AddonActionButton?,
        @b_2("subscriptions")
        val subscriptions: List<OTTSubscription>?,
        @b_2("locations")
        val locations: List<OTTLocation>?
) : ExtraServiceBase(id, name, price)
