package app.models

/**
 * One label and value row; accessibility reads the pair as one item through contentDescription.
 */
class PairData(
    @JvmField val label: String?,
    @JvmField val value: String?,
    @JvmField val isLabelVisible: Boolean,
    @JvmField val isValueVisible: Boolean,
    @JvmField val contentDescription: String?,
)
