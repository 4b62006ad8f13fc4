/*
 * Turns a dropdown item click into a call to the holder's account listener.
 */
package app.cards

import android.view.View
import android.widget.AdapterView

/**
 * Hands the id of the account picked from the holder's dropdown list to its account listener.
 */
internal class ItemClickListener(private val holder: AccountViewHolder) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // getItem may give null for the position, and then the listener gets a null id.
        holder.accountChangedListener(holder.adapter.getItem(position)?.id)
    }
}
