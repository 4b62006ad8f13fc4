package landerio

/**
 * An action row of the OTT service details: its label (the analytics event's service part) and
 * the link it opens (ItemClickListener kind 6).
 */
class LandeRioAction(
    @JvmField val title: String?,
    @JvmField val link: String?
)
