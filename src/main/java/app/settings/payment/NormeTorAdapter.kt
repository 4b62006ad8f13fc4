/*
 * Adapter for a mixed list of payment-settings rows: each item reports its own integer type,
 * onCreateViewHolder turns types 0 to 4 into matching holders, and onBindViewHolder binds a holder
 * only when the item's class matches it. The six callbacks are never called here; they are only
 * handed to the holders, which decide when to fire them. Nothing in the adapter calls a notify
 * method, so whoever changes normeTorItems must also notify the adapter.
 */
package app.settings.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cards.AccountViewHolder
import app.cards.AddNewCardViewHolder
import app.cards.BankcardViewHolder
import app.cards.CardItemViewHolder
import app.databinding2.ButtonRowBinding2
import app.databinding2.CardButtonBinding
import app.databinding2.ItemNormeTorNoBankcardBinding
import app.databinding2.SettingsFormBinding
import app.databinding2.NoItemBinding
import app.logging.Logger2
import app.ui.noitem.NoItemViewHolder
import settings.payment.NormeTorBankcard
import settings.payment.NormeTorItem as NormeTorBase
import settings.payment.NormeTorNoItem
import settings.payment.NormeTorRecurringPaymentCard
import settings.payment.NormeTorButtonSection as NormeTorSection
import settings.payment.NormeTorSeparator

/**
 * Every callback receives nullable values, and those values come from the holders.
 */
class NormeTorAdapter(val onSectionHeaderClick: (String?) -> Unit,
                             val onCardSelected: (String?, String?) -> Unit,
                             val onCardDeleteClick: (String?) -> Unit,
                             val onRecurringSelected: (String?) -> Unit,
                             val onRecurringToggle: (String?) -> Unit,
                             val onRecurringSettingChanged: (Boolean?, Boolean?, String?, String?) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list whose order is the on-screen order; getItemCount and getItemViewType both read
     * it directly.
     */
    val normeTorItems: MutableList<NormeTorBase> = mutableListOf()

    override fun getItemCount(): Int = normeTorItems.size
    /**
     * Item types must stay within 0 to 4 to match onCreateViewHolder, otherwise the else branch
     * below handles them.
     */
    override fun getItemViewType(position: Int): Int = normeTorItems[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating from the parent's context keeps the RecyclerView's theme on every row.
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            0 -> AddNewCardViewHolder(CardButtonBinding.inflate(inflater, parent, false), onSectionHeaderClick)
            1 -> BankcardViewHolder(ButtonRowBinding2.inflate(inflater, parent, false), onCardSelected, onCardDeleteClick)
            2 -> AccountViewHolder(SettingsFormBinding.inflate(inflater, parent, false), onRecurringSelected, onRecurringToggle, onRecurringSettingChanged)
            3 -> CardItemViewHolder(ItemNormeTorNoBankcardBinding.inflate(inflater, parent, false))
            4 -> NoItemViewHolder(NoItemBinding.inflate(inflater, parent, false))
            else -> {
                // Unknown types are logged and fall back to an AddNewCardViewHolder; that holder
                // binds only NormeTorSection items, so any other item stays unbound.
                Logger2.forest.error("NormeTorBase.TYPE was not updated")
                AddNewCardViewHolder(CardButtonBinding.inflate(inflater, parent, false), onSectionHeaderClick)
            }
        }
    }

    /**
     * Each holder binds only when the item at that position has the matching class, otherwise it
     * is left as is. A NoItemViewHolder is always bound through a cast to NormeTorNoItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onBindViewHolder below looks up the item for this position once and reuses it for every
        // check.
        val item = normeTorItems[position]
        (holder as? AddNewCardViewHolder)?.let {
            (item as? NormeTorSection)?.let { section ->
                it.bind(section)
            }
        }
        (holder as? BankcardViewHolder)?.let {
            (item as? NormeTorBankcard)?.let { bankcard ->
                it.bind(bankcard)
            }
        }
        (holder as? AccountViewHolder)?.let {
            (item as? NormeTorRecurringPaymentCard)?.let { account ->
                val separatorVisible = normeTorItems.none { item -> item is NormeTorSeparator }
                // The card's separator shows only when no NormeTorSeparator item exists
                // anywhere in the list.
                it.bind(account, separatorVisible)
            }
        }
        (holder as? CardItemViewHolder)?.let {
            (item as? NormeTorSeparator)?.let { separator ->
                it.bind(separator)
            }
        }
        (holder as? NoItemViewHolder)?.bind((item as NormeTorNoItem).icon, (item).label, (item).topMargin, null)
    }
}
