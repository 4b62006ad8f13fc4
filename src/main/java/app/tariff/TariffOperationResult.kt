package app.tariff

/**
 * What the tariff operation result screen shows: the icon, the title, the message under it, and
 * the button with its text (the result binding reads the fields).
 */
data class TariffOperationResult(
    @JvmField val imageUrl: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val buttonVisible: Boolean,
    @JvmField val buttonText: String
)
