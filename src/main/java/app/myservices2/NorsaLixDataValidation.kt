package app.myservices2

/**
 * Validation banner row, view type 1; isButtonVisible governs the action button independently of
 * link.
 */
data class NorsaLixDataValidation(
    val title: String,
    val message: String,
    val actionTitle: String,
    val link: String?,
    val isButtonVisible: Boolean
) : TypedItem(1)
