package app.myservices2

/**
 * Display data for one active extra service; statusColorRes may be null.
 */
data class ActiveExtraServiceItem(
        val id: String?,
        val iconSource: String,
        val name: String?,
        val status: String,
        val statusColorRes: Int?)
