/*
 * Adapter for the list of saved top-up contacts, followed by one add-contact card. submitList
 * replaces the internal contact list and redraws everything. Positions below the contact count are
 * contacts, and the single last position is the add card. onBindViewHolder wraps each contact with
 * two callbacks that pass its id, and wraps the add card with onAddContact.
 */
package topuplist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.cards.CardModel
import app.databinding2.ActionCardBinding2
import app.databinding2.ClickableCardBinding2
import contacts.ContactActionItem
import hu.ixvoza.apps.myvodafone.R
import topup.TopUpContact2

/**
 * The top-up contact list: one card per saved contact, then the add-contact card. A contact card's
 * click selects the contact, its close button asks to delete it (both by the contact's id); the
 * add card's click runs onAddContact.
 */
class TopUpListAdapter(
    private val onContactSelected: (String?) -> Unit,
    private val onContactEdited: (String?) -> Unit,
    private val onAddContact: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter; submitList copies into it, so later changes to the caller's list don't
     * show.
     */
    private val contacts = ArrayList<TopUpContact2>()

    class ContactHolder(val binding: ActionCardBinding2) : RecyclerView.ViewHolder(binding.root)

    class AddContactHolder(val binding: ClickableCardBinding2) : RecyclerView.ViewHolder(binding.root)

    /** A null list (no contact list) shows only the add-contact card. */
    fun submitList(newContacts: List<TopUpContact2>?) {
        contacts.clear()
        contacts.addAll(newContacts.orEmpty())
        // A full refresh with no item diffing, so every visible row rebinds.
        notifyDataSetChanged()
    }

    /**
     * There is always at least one row. For example, three contacts give four items: positions 0
     * to 2 are contacts and position 3 is the add card.
     */
    override fun getItemCount(): Int = contacts.size + 1

    override fun getItemViewType(position: Int): Int =
        if (position < contacts.size) TYPE_CONTACT else TYPE_ADD_CONTACT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_CONTACT) {
            ContactHolder(DataBindingUtil.inflate(inflater, R.layout.item_top_up_contact, parent, false))
        } else {
            AddContactHolder(DataBindingUtil.inflate(inflater, R.layout.item_top_up_contact_add, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ContactHolder -> {
                val contact = contacts[position]
                // contact.id may be null and is passed on unchanged to both callbacks.
                holder.binding.setItem(ContactActionItem(contact, { onContactSelected(contact.id) }, { onContactEdited(contact.id) }))
                // Binds immediately so the row has its data before it is measured.
                holder.binding.executePendingBindings()
            }
            is AddContactHolder -> {
                holder.binding.setViewModel(CardModel(onAddContact))
                holder.binding.executePendingBindings()
            }
        }
    }

    private companion object {
        const val TYPE_CONTACT = 0
        const val TYPE_ADD_CONTACT = 1
    }
}
