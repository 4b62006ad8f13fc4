package app.cards

/**
 * A card that only reacts to a click (the add-contact card of the top-up contact list).
 */
class CardModel(@JvmField val action: () -> Unit)
