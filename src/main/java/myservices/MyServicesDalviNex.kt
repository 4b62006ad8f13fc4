package myservices

/**
 * Each visibility flag pairs with the text beside it; the error icon and label are always
 * required.
 */
data class MyServicesDalviNex(
    @JvmField
    val isProductNameAndDescriptionVisible: Boolean,
    val name: String?,
    @JvmField
    val isPriceVisible: Boolean,
    @JvmField
    val price: String?,
    val isOverfillVisible: Boolean,
    val overfill: String?,
    val categoryName: String?,
    @JvmField
    val description: String?,
    @JvmField
    val isDataAmountVisible: Boolean,
    @JvmField
    val dataAmountText: String?,
    @JvmField
    val isMiddleSeparatorVisible: Boolean,
    @JvmField
    val isAvailabilityPeriodVisible: Boolean,
    @JvmField
    val availabilityPeriodText: String?,
    val actions: List<MyServicesDalviNexAction>?,
    @JvmField
    val isErrorVisible: Boolean,
    val errorIconSource: String,
    @JvmField
    val errorLabel: String
) {
    // The item binding's names: the product name, the overfill as the renewal row, and the error
    // image (the no-item include's title is its image source).
    @JvmField val productName = name
    @JvmField val renewalText = overfill
    @JvmField val isRenewalVisible = isOverfillVisible
    @JvmField val errorTitle = errorIconSource
}
