package summary

/** Two string resource ids shown one under the other, as DualTextBinding reads them. */
class DualTextModel(
    @JvmField val firstResId: Int,
    @JvmField val secondResId: Int
)
