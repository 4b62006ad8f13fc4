/*
 * Button row of view type 0 with an integer label and an optional link.
 */
package settings.payment

data class NormeTorButtonSection(val label: Int,
                                        val link: String?)
    : NormeTorItem(0)
