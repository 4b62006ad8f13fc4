/*
 * Matches the phone's contacts against subscription numbers. Every phone row is read and
 * normalized; for each match, the contact's name and photo are queried and paired with the
 * original subscription number. The scan runs inside Single.create, so it starts only on
 * subscription.
 */
package app.contacts

import android.content.Context
import android.provider.ContactsContract
import contactmodels.SubscriptionItem
import extensions.applySchedulers
import io.reactivex.Single

/**
 * Finds the phone's contacts for subscription numbers. A contact number matches a subscription
 * number when both agree after PhoneNumberNormalizer.normalize.
 */
class ContactsManager(val context: Context) {

    object PhoneNumberNormalizer {
        /** Drops all whitespace and keeps the last 9 characters (the whole number if shorter). */
        fun normalize(number: String?): String? = number?.filterNot { it.isWhitespace() }?.takeLast(9)
    }

    /**
     * One item per matching phone row, so a contact with two matching numbers comes twice; each
     * carries the subscription number of the first match.
     */
    fun getContacts(msisdnList: List<String>): Single<List<SubscriptionItem>> {
        // Kept in msisdnList order, so an index here is also the index of the original number.
        val formattedContactNumbers = msisdnList.map { PhoneNumberNormalizer.normalize(it) }
        return Single.create<List<SubscriptionItem>> { emitter ->
            val contacts = ArrayList<SubscriptionItem>()
            val resolver = context.contentResolver
            // The code reads the columns by index, so 0 and 1 below follow the order of this
            // projection.
            val phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf("contact_id", "data1"), null, null, null)
            while (phones != null && phones.moveToNext()) {
                val contactId = phones.getString(0)
                // For example, "+36 30 123 4567" loses its spaces and keeps "301234567".
                val digits = PhoneNumberNormalizer.normalize(phones.getString(1) ?: "")
                if (!formattedContactNumbers.contains(digits)) continue
                // One more query per matching phone row, by contact id, for the name and photo.
                val details = resolver.query(ContactsContract.Contacts.CONTENT_URI, arrayOf("_id", "display_name", "photo_uri"), "_id=?", arrayOf(contactId), null)
                while (details != null && details.moveToNext()) {
                    // Column 1 is display_name and column 2 is photo_uri; either may be null.
                    contacts.add(SubscriptionItem(details.getString(1), msisdnList[formattedContactNumbers.indexOf(digits)], details.getString(2)))
                }
                details?.close()
            }
            phones?.close()
            // A null phones cursor still emits, with an empty list.
            emitter.onSuccess(contacts)
        }.applySchedulers()
    }
}
