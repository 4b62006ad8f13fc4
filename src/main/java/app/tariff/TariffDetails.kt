package app.tariff

/**
 * What the customized tariff's details screen shows, as TariffDetailsTransformer builds it from the
 * loaded details: the name, description, price and availability period texts with a flag each
 * for whether to show them, the activation button, and the error state (isError) with the
 * no-item image address and label.
 */
data class TariffDetails(
    @JvmField val isDetailsVisible: Boolean,
    @JvmField val tariffTitle: String,
    @JvmField val isValueVisible: Boolean,
    @JvmField val tariffSubtitle: String,
    @JvmField val infoText: String,
    @JvmField val isInfoVisible: Boolean,
    @JvmField val thirdText: String,
    @JvmField val isThirdVisible: Boolean,
    @JvmField val isActionVisible: Boolean,
    @JvmField val action: ActivationAction?,
    @JvmField val isError: Boolean,
    @JvmField val noItemTitle: String?,
    @JvmField val noItemSubtitle: String?
)
