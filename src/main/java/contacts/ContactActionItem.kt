package contacts

import topup.TopUpContact2

/**
 * A contact card of the top-up contact list: the card's content click runs primaryClicks, its
 * close button secondaryClicks; the binding hands each the contact's hashCode (null without one).
 */
class ContactActionItem(
    @JvmField val contact: TopUpContact2?,
    @JvmField val primaryClicks: (Int?) -> Unit,
    @JvmField val secondaryClicks: (Int?) -> Unit
)
