package linearcard

/**
 * The head of a card of rows: its title, whether the title (and the divider under it) shows, and
 * what accessibility reads for the card.
 */
class LinearCardViewModel(
    @JvmField val text: String?,
    @JvmField val visibility: Boolean,
    @JvmField val contentDescription: String?,
)
