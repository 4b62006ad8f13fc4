package app.contact

import app.auth.CustomerRepository
import hu.ixvoza.apps.models.customer.PersonalInformationContact
import hu.ixvoza.apps.models.customer.PersonalInformationContactOperationResponse
import hu.ixvoza.apps.myvodafone.service.accessories.ClientServiceIllegalStateException
import io.reactivex.Single

/**
 * Pairs the repository with the contact currently in use, which stays null until assigned.
 */
class ContactHolder(val source: CustomerRepository) {
    var contact: PersonalInformationContact? = null

    /** Loads the contact and keeps it as the one in use. */
    fun getPersonalInformationContact(): Single<PersonalInformationContact> =
        source.fetchContact().doOnSuccess { contact = it }

    /** Sends the contact in use; with none held the save fails with the illegal-state error. */
    fun saveContact(mvaClientNonce: String): Single<PersonalInformationContactOperationResponse> =
        contact?.let { source.updateContact(mvaClientNonce, it) }
            ?: Single.error(ClientServiceIllegalStateException("no contact was loaded to save"))
}
