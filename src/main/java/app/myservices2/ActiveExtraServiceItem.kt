/*
 * Holds one active extra service row: its id, icon source, name, status text and optional colour.
 */
package app.myservices2

data class ActiveExtraServiceItem(
        @JvmField
        val id: String?,
        @JvmField
        val iconSource: String,
        @JvmField
        val name: String?,
        @JvmField
        val status: String,
        @JvmField
        val statusColorRes: Int?)
