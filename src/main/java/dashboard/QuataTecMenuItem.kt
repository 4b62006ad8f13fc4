/*
 * Holds one dashboard menu entry with its label and optional id, icon source and link.
 */
package dashboard

data class QuataTecMenuItem(
    val id: String?,
    @JvmField
    val label: String,
    @JvmField
    val iconSource: String?,
    val link: String?
)
