package contactmodels

/**
 * A phone contact found for a subscription's number: its display name, the subscription number it
 * was matched to, and its photo uri; name and image may be missing from the contact.
 */
data class SubscriptionItem(val name: String?, val resource: String?, val image: String?)
