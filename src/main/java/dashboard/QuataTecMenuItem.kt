package dashboard

/**
 * Only the label is required; id, icon and link may be null.
 */
data class QuataTecMenuItem(
    val id: String?,
    val label: String,
    val iconSource: String?,
    val link: String?
)
