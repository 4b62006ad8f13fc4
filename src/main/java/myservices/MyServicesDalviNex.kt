package myservices

/**
 * Each visibility flag pairs with the text beside it; the error icon and label are always
 * required.
 */
data class MyServicesDalviNex(
    val isProductNameAndDescriptionVisible: Boolean,
    val name: String?,
    val isPriceVisible: Boolean,
    val price: String?,
    val isOverfillVisible: Boolean,
    val overfill: String?,
    val categoryName: String?,
    val description: String?,
    val isDataAmountVisible: Boolean,
    val dataAmountText: String?,
    val isMiddleSeparatorVisible: Boolean,
    val isAvailabilityPeriodVisible: Boolean,
    val availabilityPeriodText: String?,
    val actions: List<MyServicesDalviNexAction>?,
    val isErrorVisible: Boolean,
    val errorIconSource: String,
    val errorLabel: String
)
