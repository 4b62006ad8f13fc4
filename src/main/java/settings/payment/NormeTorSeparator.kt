/*
 * Separator row of view type 3; not a data class, so instances compare by identity.
 */
package settings.payment

class NormeTorSeparator(val value: Int,
                               val separatorVisible: Boolean)
    : NormeTorItem(3)
