/*
 * Shows a mixed list of LandeRio row objects. The row's class picks a view type, the type picks a
 * layout, and binding sets the row on that layout's generated binding. Action rows are inflated
 * without data binding and filled in by hand.
 */
package landerio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.InfoItemBinding
import app.databinding2.ItemMyServicesLandeRioLocationBinding
import app.databinding2.ProductInfoBinding
import app.databinding2.ValueTextBinding
import app.holders.ItemClickListener
import app.ui.callbacks.MyServicesLandeRioFragment
import hu.ixvoza.apps.myvodafone.R

/**
 * The rows of the OTT service details (MyServicesLandeRioViewModel.items): the header, section titles,
 * the subscriptions that have the service, its places, and its action, whose button opens the action's link
 * through the fragment (ItemClickListener kind 6); a place's activation button opens its link the same way.
 */
class LandeRioAdapter(private val fragment: MyServicesLandeRioFragment) : RecyclerView.Adapter<LandeRioAdapter.Holder>() {

    /**
     * binding is null only for the action layout; every other view type has one.
     */
    class Holder(view: View, val binding: ViewDataBinding?) : RecyclerView.ViewHolder(view)

    var rows: List<Any> = emptyList()
        set(value) {
            field = value
            /**
             * Replacing the list redraws every row without diffing, so changes are not animated.
             */
            notifyDataSetChanged()
        }

    override fun getItemCount() = rows.size

    /**
     * Any row that is none of the four classes counts as an action. An object that is not a
     * LandeRioAction then gets the action layout and binds nothing.
     */
    override fun getItemViewType(position: Int) = when (rows[position]) {
        is LandeRioHeader -> HEADER
        is LandeRioSection -> SECTION
        is LandeRioSubscription -> SUBSCRIPTION
        is LandeRioLocation -> LOCATION
        else -> ACTION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = when (viewType) {
            HEADER -> R.layout.item_my_services_ott_details_header
            SECTION -> R.layout.item_my_services_ott_details_section
            SUBSCRIPTION -> R.layout.item_my_services_ott_details_subscription
            LOCATION -> R.layout.item_my_services_ott_details_location
            else -> return Holder(inflater.inflate(R.layout.item_my_services_ott_details_action, parent, false), null)
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, false)
        return Holder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding
        // Each cast relies on getItemViewType having picked the layout for the same row class, so
        // the binding type matches.
        when (val row = rows[position]) {
            is LandeRioHeader -> (binding as ProductInfoBinding).setModel(row)
            is LandeRioSection -> (binding as ValueTextBinding).setItem(row)
            is LandeRioSubscription -> (binding as InfoItemBinding).setViewModel(row)
            is LandeRioLocation -> (binding as ItemMyServicesLandeRioLocationBinding).apply {
                setModel(row)
                // The label sent along is the button's current text, and the place's activation
                // link goes where an action row's link goes.
                activationLinkButton.setOnClickListener(ItemClickListener(fragment, LandeRioAction(activationLinkButton.text.toString(), row.activationLink), 6))
            }
            is LandeRioAction -> holder.itemView.findViewById<Button>(R.id.my_services_ott_details__action).apply {
                text = row.title
                setOnClickListener(ItemClickListener(fragment, row, 6))
            }
        }
        // Binding at once keeps a recycled row from briefly showing the previous row's values.
        binding?.executePendingBindings()
    }

    companion object {
        const val HEADER = 0
        const val SECTION = 1
        const val SUBSCRIPTION = 2
        const val ACTION = 3
        const val LOCATION = 4
    }
}
