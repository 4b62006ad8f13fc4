/*
 * Drives one RecyclerView in one of four modes fixed at construction: customer accounts, dashboard
 * accounts, subscriptions or personal information, and the constructor used also fixes the
 * callback type rows receive. Rows sit in the untyped items list. getItemViewType reads a row kind
 * from each item, onCreateViewHolder pairs the mode with that kind to inflate a holder, and
 * onBindViewHolder binds only when the holder class and the item class match. Callers replace the
 * whole list through setItems, which diffs old rows against new ones and dispatches per-row change
 * notifications.
 */
package accountlist

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.subscriptions2.SubscriptionsListItem
import app.subscriptions2.SubscriptionsItem
import app.subscriptions2.SubscriptionsNoItem
import app.subscriptions2.SubscriptionsSection
import app.myservices.menu.MenuItemViewHolder
import app.ui.base.DiffCallback
import logging.Logger
import app.databinding2.DashboardAccountBinding as AppDashboardItemBinding
import app.databinding2.CustomerAccountsSectionBinding as CustomerAccountsHeaderBinding
import app.databinding2.CustomerAccountsItemBinding
import app.databinding2.TextPairBinding as ItemSettingsPersonalInformationCardItemBinding
import app.databinding2.NoItemBinding
import app.databinding2.PersonalInfoCardBinding as SharedDataCardBinding
import app.databinding2.TitleTextBinding3 as SharedHeaderSectionBinding
import app.databinding2.SubscriptionItemBinding
import app.databinding2.SubscriptionsSectionBinding as SubscriptionSectionBinding
import app.ui.noitem.NoItemViewHolder
import settings.consents.viewholder.ConsentItemViewHolder
import textitem.TextItemModel
import linearcard.LinearCardViewModel
import app.models.PairData
import settings.consents.viewholder.ConsentHeaderViewHolder
import hu.ixvoza.apps.myvodafone.R
import kotlin.Function1 as ObservableMap
import kotlin.Function2 as TwoArgAction
import accountitems.CustomerAccountsBase
import accountitems.AccountItem
import accountitems.ErrorItem
import accountitems.SectionHeaderItem
import settings.personalinfo.PersonalInfoItem2 as PersonalInfoItem
import settings.personalinfo.SettingsPersonalInformationNoItem as PersonalInfoErrorItem
import settings.personalinfo.SettingsPersonalInformationCard as PersonalInfoCard
import settings.personalinfo.SettingsPersonalInformationSection as PersonalInfoSection
import customeraccount.CustomerAccountViewModel
import customeraccountviews.DataDetailsViewHolder
import accountitems.AccountMenuItem as DashboardAccountItem
import subscriptionlist.SubscriptionModel as SubscriptionsItemViewHolder
import subscriptionviews.SubscriptionsSectionViewHolder

/**
 * Shared list adapter; [viewType] selects the list it shows:
 * 0 customer accounts, 1 dashboard accounts, 2 subscriptions, anything else personal information.
 */
class AccountsListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * List mode, not a row type: the first constructor sets it from its argument and the second
     * always sets 3. getItemViewType, onBindViewHolder and onCreateViewHolder all branch on it
     * first.
     */
    val viewType: Int
    /**
     * Either a Function1 or a Function2, depending on the constructor. onCreateViewHolder casts it
     * per mode, so mode 3 built through the first constructor throws ClassCastException as soon as
     * it creates a card row.
     */
    val callbacks: Any
    /**
     * Each element must be of the current mode's item type (CustomerAccountsBase,
     * DashboardAccountItem, SubscriptionsListItem or PersonalInfoItem), or the casts in
     * getItemViewType and onBindViewHolder throw. Replace the contents only through setItems so
     * change notifications match the data.
     */
    val items: ArrayList<Any> = arrayListOf()

    /**
     * Used for modes 0 to 2 and for any other value passed. The Function1 goes to the account,
     * dashboard and subscription item holders.
     */
    constructor(callback: ObservableMap<String, Any>, viewType: Int) {
        callbacks = callback
        this.viewType = viewType
    }

    /**
     * Personal-information mode. The Function2 is handed to each ConsentItemViewHolder, whose
     * listener is called with an action's link and id.
     */
    constructor(callback: TwoArgAction<String?, String?, Unit>) {
        callbacks = callback
        this.viewType = 3
    }

    override fun getItemCount(): Int = items.size
    /**
     * Reads the row kind from the item itself in modes 0, 2 and 3. Dashboard mode and any unlisted
     * mode always report 0, so they use one row layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            0 -> (items[position] as CustomerAccountsBase).viewType
            2 -> (items[position] as SubscriptionsListItem).type
            3 -> (items[position] as PersonalInfoItem).viewType
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val item = items[position] as CustomerAccountsBase
                // Every branch checks both holder class and item class, so an item whose kind
                // doesn't match the holder created for its row is left unbound instead of failing.
                if (holder is DataDetailsViewHolder && item is SectionHeaderItem) {
                    // Holders are recycled, so the top padding is recomputed on every bind. For
                    // example, a header at position 0 gets
                    // customer_accounts_section_margin_top_first, and the same holder reused at
                    // position 4 gets customer_accounts_section_margin_top.
                    val isFirst = position == 0
                    holder.binding.viewModel = item
                    val context = holder.binding.root.context
                    val marginTopFirst = context.resources
                        .getDimensionPixelSize(R.dimen.customer_accounts_section_margin_top_first)
                    val marginTop = context.resources
                        .getDimensionPixelSize(R.dimen.customer_accounts_section_margin_top)
                    val container = holder.binding.container
                    // Only the top padding changes; start, end and bottom keep the layout's
                    // values.
                    container.setPadding(
                        container.paddingStart,
                        if (isFirst) marginTopFirst else marginTop,
                        holder.binding.container.paddingEnd,
                        holder.binding.container.paddingBottom,
                    )
                    // Applies the new variables now instead of on the next frame, so the row is
                    // measured with current data.
                    holder.binding.executePendingBindings()
                }
                // The account holder acts as its own binding view model, so selectedItem is set
                // before the binding reads it.
                if (holder is CustomerAccountViewModel && item is AccountItem) {
                    holder.selectedItem = item
                    holder.binding.viewModel = holder
                    holder.binding.executePendingBindings()
                }
                if (holder is NoItemViewHolder && item is ErrorItem) {
                    holder.bind(
                        item.iconId,
                        item.descriptionId,
                        item.buttonLabelId,
                        null,
                    )
                }

            }
            1 -> {
                // Dashboard mode creates only MenuItemViewHolder, so this cast holds. The item
                // cast throws if anything other than a DashboardAccountItem is in the list.
                holder as MenuItemViewHolder
                holder.selectedItem = items[position] as DashboardAccountItem
                holder.binding.viewModel = holder
                holder.binding.executePendingBindings()
            }
            2 -> {
                val item = items[position] as SubscriptionsListItem
                if (holder is SubscriptionsSectionViewHolder && item is SubscriptionsSection) {
                    // Same first-row padding rule as the account header, using the subscriptions
                    // dimensions.
                    val isFirst = isFirstPosition(position)
                    holder.binding.viewModel = item
                    val context = holder.binding.root.context
                    val marginTopFirst = context.resources
                        .getDimensionPixelSize(R.dimen.subscriptions_section_margin_top_first)
                    val marginTop = context.resources
                        .getDimensionPixelSize(R.dimen.subscriptions_section_margin_top)
                    val container = holder.binding.container
                    container.setPadding(
                        container.paddingStart,
                        if (isFirst) marginTopFirst else marginTop,
                        holder.binding.container.paddingEnd,
                        holder.binding.container.paddingBottom,
                    )
                    holder.binding.executePendingBindings()
                }
                // This holder is exposed to its layout through the subscription variable rather
                // than viewModel.
                if (holder is SubscriptionsItemViewHolder && item is SubscriptionsItem) {
                    holder.selectedItem = item
                    holder.binding.subscription = holder
                    holder.binding.executePendingBindings()
                }
                if (holder is NoItemViewHolder && item is SubscriptionsNoItem) {
                    holder.bind(
                        item.icon,
                        item.label,
                        item.topMargin,
                        null,
                    )
                }
            }
            else -> {
                // Unlike the other modes, the no-item case below casts the item without checking
                // its class first.
                val item = items[position] as PersonalInfoItem
                if (holder is ConsentHeaderViewHolder && item is PersonalInfoSection) {
                    holder.binding.setModel(TextItemModel(item.label))
                    holder.binding.executePendingBindings()
                }
                if (holder is ConsentItemViewHolder && item is PersonalInfoCard) {
                    holder.binding.setViewModel(LinearCardViewModel(item.title, item.isTitleVisible, item.title))
                    val content = holder.binding.linearLayout
                    // A recycled card still holds the previous card's rows and button, so the
                    // container is emptied before they are added again.
                    content.removeAllViews()
                    for (cardItem in item.cardItems) {
                        // Inflates one pair row per card item with attachToRoot false and adds it
                        // explicitly below. The last PairData argument joins label and value with
                        // a space and skips nulls, so label "Phone" with a null value gives
                        // "Phone".
                        val cardItemBinding = DataBindingUtil.inflate<ItemSettingsPersonalInformationCardItemBinding>(
                            LayoutInflater.from(content.context),
                            R.layout.item_settings_personal_information_card_item,
                            content,
                            false,
                        ).apply { setPairModel(PairData(cardItem.label, cardItem.value, cardItem.labelVisible, cardItem.valueVisible, listOfNotNull(cardItem.label, cardItem.value).joinToString(" "))) }
                        content.addView(cardItemBinding.root)
                    }
                    val actionMarginTop = content.resources
                        .getDimensionPixelSize(R.dimen.settings_personal_information_card_action_margin_top)
                    val actionMarginBottom = content.resources
                        .getDimensionPixelSize(R.dimen.settings_personal_information_card_action_margin_bottom)
                    val action = item.cardAction
                    // Without an action, the card shows only its rows.
                    if (action != null) {
                        // Full width, with a fixed height from button_height; the margins come
                        // from the card action dimensions.
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            content.context.resources.getDimensionPixelSize(R.dimen.button_height),
                        )
                        params.topMargin = actionMarginTop
                        params.bottomMargin = actionMarginBottom
                        val clickListener = View.OnClickListener { holder.clickListener(action.link, action.id) }
                        // The action's theme is applied both through the wrapped context and as
                        // the default style argument.
                        val button: Button = androidx.appcompat.widget.AppCompatButton(
                            ContextThemeWrapper(content.context, action.theme),
                            null,
                            action.theme,
                        )
                        button.setText(action.title)
                        // Content description is "label;hint", leaving out whichever part is missing
                        val contentDescriptionBuilder = StringBuilder()
                        action.accessibilityLabel?.let { contentDescriptionBuilder.append(it) }
                        if (action.accessibilityLabel != null && action.accessibilityHint != null) {
                            contentDescriptionBuilder.append(";")
                        }
                        action.accessibilityHint?.let { contentDescriptionBuilder.append(it) }
                        button.contentDescription = contentDescriptionBuilder.toString()
                        button.layoutParams = params
                        // A null isActive leaves the button in its default state.
                        // setOnClickListener below also marks the view clickable, so for an
                        // inactive action it is isEnabled false that keeps taps from reaching the
                        // listener.
                        action.isActive?.let {
                            button.isEnabled = it
                            button.isClickable = it
                        }
                        button.setOnClickListener(clickListener)
                        content.addView(button)
                    }
                    holder.binding.executePendingBindings()
                }
                if (holder is NoItemViewHolder) {
                    // Assumes every item whose view type maps to the no-item holder is a
                    // PersonalInfoErrorItem; any other item class there throws ClassCastException.
                    val error = item as PersonalInfoErrorItem
                    holder.bind(
                        iconId = error.icon,
                        descriptionId = error.label,
                        buttonLabelId = error.topMargin,
                        buttonAction = null,
                    )
                }
            }
        }
    }

    /**
     * The viewType parameter is the row kind from getItemViewType and shadows the mode field,
     * which is why the mode is read as this.viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (this.viewType == 0) {
            val inflater = LayoutInflater.from(parent.context)
            var holder: RecyclerView.ViewHolder
            // Row kinds are 0 header, 1 account and 2 empty or error. Any other value is logged
            // and falls back to an account row.
            when (viewType) {
                0 -> {
                    holder = DataDetailsViewHolder(
                        CustomerAccountsHeaderBinding.inflate(
                            inflater,
                            parent,
                            false
                        )
                    )
                }
                1 -> {
                    holder = CustomerAccountViewModel(
                        CustomerAccountsItemBinding.inflate(
                            inflater,
                            parent,
                            false
                        ), callbacks as ObservableMap<String, Any>
                    )
                }
                2 -> {
                    val binding = NoItemBinding.inflate(inflater, parent, false)
                    holder = NoItemViewHolder(binding)
                }
                else -> {
                    Logger.error("CustomerAccountsBase.TYPE was not updated")
                    holder = CustomerAccountViewModel(
                        CustomerAccountsItemBinding.inflate(
                            inflater,
                            parent,
                            false
                        ), callbacks as ObservableMap<String, Any>
                    )
                }
            }
            return holder
        }
        if (this.viewType == 1) {
            val inflater = LayoutInflater.from(parent.context)
            // Dashboard rows are all one kind, so the row type is ignored. Generic erasure means
            // the cast to a DashboardAccountItem-taking Function1 only checks that callbacks is a
            // Function1.
            val holder = MenuItemViewHolder(
                AppDashboardItemBinding.inflate(inflater, parent, false),
                callbacks as ObservableMap<DashboardAccountItem, Unit>
            )
            return holder
        }
        if (this.viewType == 2) {
            val inflater = LayoutInflater.from(parent.context)
            val holder: RecyclerView.ViewHolder
            // Same row kinds as the account list: 0 section, 1 subscription and 2 empty. Other
            // values are logged and shown as subscription rows.
            when (viewType) {
                0 -> {
                    holder = SubscriptionsSectionViewHolder(
                        SubscriptionSectionBinding.inflate(
                            inflater,
                            parent,
                            false
                        )
                    )
                }

                1 -> {

                    holder = SubscriptionsItemViewHolder(
                        SubscriptionItemBinding.inflate(
                            inflater,
                            parent,
                            false
                        ), callbacks as ObservableMap<String, Any>
                    )
                }
                2 -> {
                    val binding = NoItemBinding.inflate(inflater, parent, false)
                    holder = NoItemViewHolder(binding)
                }
                else -> {
                    Logger.error("SubscriptionsBase.TYPE was not updated")
                    holder = SubscriptionsItemViewHolder(
                        SubscriptionItemBinding.inflate(
                            inflater,
                            parent,
                            false
                        ), callbacks as ObservableMap<String, Any>
                    )
                }

            }
            return holder
        }
        // Reached for mode 3 and any mode other than 0 to 2. Unknown row kinds fall back to a
        // header row.
        val inflater = LayoutInflater.from(parent.context)
        var holder: RecyclerView.ViewHolder
        when (viewType) {
            0 -> {
                holder = ConsentHeaderViewHolder(
                    SharedHeaderSectionBinding.inflate(
                        inflater, parent, false)
                )
            }
            1 -> {
                // Casting to Function2 requires callbacks from the second constructor.
                holder = ConsentItemViewHolder(SharedDataCardBinding.inflate(
                    inflater,
                    parent,
                    false
                ), callbacks as TwoArgAction<String?, String?, Unit>)
            }
            2 -> {
                val binding = NoItemBinding.inflate(inflater, parent, false)
                holder = NoItemViewHolder(binding)
            }
            else -> {
                Logger.error("SettingsPersonalInformationBase.TYPE was not updated")
                holder = ConsentHeaderViewHolder(
                    SharedHeaderSectionBinding.inflate(
                        inflater, parent, false
                    )
                )
            }
        }
        return holder
    }

    fun setItems(newItems: List<Any>?) {
        // The diff is computed while items still holds the old rows. A null list counts as empty
        // and clears the adapter.
        val result = DiffUtil.calculateDiff(DiffCallback(this.items, newItems ?: emptyList()))
        // Contents are swapped before dispatchUpdatesTo, so the adapter already reports the new
        // rows when notifications arrive. For example, going from 3 rows to 5 dispatches 2 inserts
        // while getItemCount already returns 5.
        this.items.clear()
        newItems?.let { this.items.addAll(it) }
        result.dispatchUpdatesTo(this)
    }

    /**
     * Used only by the subscriptions header binding.
     */
    fun isFirstPosition(position: Int): Boolean {
        return position == 0
    }


}
