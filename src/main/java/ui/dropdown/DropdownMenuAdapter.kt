/*
 * Feeds dropdown items to an ArrayAdapter and inflates a new data-bound row for every position
 * instead of reusing convertView. Each row shows the item's label as its message and sets loading
 * on each row but the last.
 */
package ui.dropdown

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.databinding2.ErrorStateBinding
import hu.ixvoza.apps.myvodafone.R

class DropdownMenuAdapter(
    context: Context,
    items: List<DropdownItem>
) : ArrayAdapter<DropdownItem>(context, R.layout.item_exposed_dropdown_menu_item, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        // With count 3, positions 0 and 1 set loading to true and position 2 sets it to false; a
        // null item leaves the message null.
        return DataBindingUtil.inflate<ErrorStateBinding>(layoutInflater, R.layout.item_exposed_dropdown_menu_item,
            parent, false).also {
            // position indexes the items shown, which a filter may have narrowed.
            it.message = getItem(position)?.label
            // false only for the last item
            it.loading = count - 1 != position
        }.root
    }
}
