/*
 * Name and icon of one service listed in QuariRaDetailsAndServices.
 */
package app.discount

data class QuariRaServiceItem(
    val name: String,
    val icon: String
)
