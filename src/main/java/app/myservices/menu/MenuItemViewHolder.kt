/*
 * Holds an ImageTextBinding2 row and a click callback that takes a MenuItem. selectedItem is a
 * mutable field visible to Java and stays null until it is assigned.
 */
package app.myservices.menu

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageTextBinding2
import accountitems.AccountMenuItem as MenuItem

class MenuItemViewHolder(val binding: ImageTextBinding2, val onMenuItemClick: (MenuItem) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    @JvmField
    var selectedItem: MenuItem? = null
}
