/*
 * Extends ExtraService with a service type and a payment frequency, and passes the eight shared
 * values unchanged to the base constructor.
 */
package hu.ixvoza.apps.models.ott

import hu.ixvoza.apps.models.common.Money
import hu.ixvoza.apps.models.common.ServiceStatus
import hu.ixvoza.apps.models.common.ServiceType
import hu.ixvoza.apps.models.extraservices.ExtraService
import com.google.gson.annotations.SerializedName

/**
 * Only serviceType and frequencyOfPayment are declared here, and as a plain class it gets no
 * generated equals or copy.
 */
class OTTService(
        id: String?,
        name: String?,
        price: Money?,
        description: String?,
        icon: String?,
        rank: Int?,
        status: ServiceStatus?,
        link: String?,
        @SerializedName("serviceType")
        val serviceType: ServiceType?,

        @SerializedName("frequencyOfPayment")
        val frequencyOfPayment: String?

) : ExtraService(id, name, price, description, icon, rank, status, link)
