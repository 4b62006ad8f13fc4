package app.contact

import app.auth.CustomerRepository
import hu.ixvoza.apps.models.customer.PersonalInformationContact

/**
 * Pairs the repository with the contact currently in use, which stays null until assigned.
 */
class ContactHolder(val source: CustomerRepository) {
    var contact: PersonalInformationContact? = null
}
