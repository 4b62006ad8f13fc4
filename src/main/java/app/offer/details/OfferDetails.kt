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
) {
    // The names the offer details binding reads, each on the field its view shows.
    /** The content block (the scroll view). */
    fun getIsSecondItemVisible() = isContentVisible
    /** The offer image. */
    fun getSecondItemImage() = imageSource
    /** The error block: its icon (loaded as an image), its label and whether it shows. */
    fun getTopTitleImage() = errorIconSource
    fun getParams() = errorLabel
    fun getIsTopTitleVisible() = isErrorVisible
    /** The short description line. */
    fun getSecondItemTitle() = shortDescription
    val isInfoVisible get() = isShortDescriptionVisible
    /** The description text. */
    fun getDescriptionText() = description
    /** The additional-info link and its arrow. */
    val isAdditionalInfoVisible get() = additionalInfoVisible
    /** The action buttons' container. */
    fun getIsItemsTitleVisible() = offerDetailsActionsVisible
    /** The no-service block: title, description, icon. */
    fun getFirstItem() = noCalbeViaTitle
    fun getItemsTitle() = noCalbeViaDescription
    fun getSecondItem() = noCalbeViaIconSource
}
