package sim

/**
 * What the SIM screen shows: the header title, and either the description with the four codes
 * (contentVisible) or the no-item view (noItemVisible) with its image (noItemTitle, loaded as an
 * image by the include) and label (noItemMessage). The binding reads the fields directly.
 */
data class SimDialogState(
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val pin1: String?,
    @JvmField val pin2: String?,
    @JvmField val puk1: String?,
    @JvmField val puk2: String?,
    @JvmField val contentVisible: Boolean,
    @JvmField val noItemVisible: Boolean,
    @JvmField val noItemTitle: String?,
    @JvmField val noItemMessage: String?
)
