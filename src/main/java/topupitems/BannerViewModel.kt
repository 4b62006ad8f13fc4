package topupitems

/**
 * The date header above the top-ups of one day; date is the raw date of the first of them.
 */
data class BannerViewModel(
    val title: String,
    val date: String?
) : TopUpListItem
