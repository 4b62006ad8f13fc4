package app.offer.details

/**
 * Screen state with one visibility flag per section, so each section can be shown or hidden on its
 * own. Values are not cleared when a section is hidden.
 */
data class OfferDetails2(
    val isContentVisible: Boolean,
    val imageSource: String?,
    val name: String?,
    val isNameVisible: Boolean,
    val shortDescription: String?,
    val isShortDescriptionVisible: Boolean,
    val description: String?,
    val isDescriptionVisible: Boolean,
    val additionalInfoName: String?,
    val additionalInfoLink: String?,
    val additionalInfoVisible: Boolean,
    val offerDetailsActions: List<OfferDetailsAction?>?,
    val offerDetailsActionsVisible: Boolean,
    val isErrorVisible: Boolean,
    val errorIconSource: String?,
    val errorLabel: String,
    val noCalbeViaVisible: Boolean,
    val noCalbeViaIconSource: String?,
    val noCalbeViaTitle: String,
    val noCalbeViaDescription: String
)
