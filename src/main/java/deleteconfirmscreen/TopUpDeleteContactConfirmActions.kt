/*
 * Exposes the contact's name and number to the delete-contact confirm screen.
 */
package deleteconfirmscreen

import androidx.lifecycle.LiveData

/**
 * The delete-contact confirmation screen's view of its view model: the contact to be deleted.
 */
interface TopUpDeleteContactConfirmActions {
    val contactName: LiveData<String>
    val contactMsisdn: LiveData<String>

    /** The confirmation binding's names: the contact's name as the title, its number below. */
    fun getTitle(): LiveData<String> = contactName
    /**
     * These defaults return the same LiveData objects, so both names see identical updates.
     */
    fun getDescription(): LiveData<String> = contactMsisdn
}
