/*
 * Feeds a RecyclerView with a mixed list of billing rows. Each BillsItem in bills reports its own
 * viewType, and onCreateViewHolder maps that number to a binding and holder, with anything above 7
 * or below 0 falling back to the no-item row. onBindViewHolder then picks a branch by holder
 * class, casts the item to the model that holder expects and pushes it into the binding. The
 * constructor callbacks are handed only to holders built here, so clicks travel from the holders
 * back to the caller. Header and discount rows get their buttons built in code, sharing one
 * content-description scheme, and the chart row animates up to seven progress bars.
 */
package app.bills

import android.animation.ObjectAnimator
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton as f_2
import androidx.appcompat.widget.w0_2
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CardGridBinding
import app.databinding2.InfoTileBinding
import app.databinding2.DetailsBindingBase as ItemBillCurrentBinding
import app.databinding2.BaseDetailRowBinding as ItemBillHeaderBinding
import app.databinding2.TwoLabelBinding
import app.databinding2.CardInfoBinding2
import app.databinding2.AmountBinding
import app.databinding2.ProductBinding
import app.databinding2.NoItemBinding
import app.holders.ActionClickListener
import app.holders.ActionViewHolder
import app.holders.BillInfoViewHolder
import app.holders.BillItemViewHolder
import app.holders.ClickViewHolder
import app.holders.GenericViewHolder
import app.holders.ItemClickListener
import app.holders.MultiClickListener
import app.holders.PayAndInfoViewHolder
import app.holders.PositionViewHolder
import app.holders.SwitchAccountViewHolder
import app.ui.noitem.NoItemViewHolder
import bills.BillsChart
import bills.BillsCumulativeSummary
import bills.BillsCurrentItem
import bills.BillsDiscountNotification
import bills.BillsDiscountNotificationAction
import bills.BillsHeader
import bills.BillsInfoBox
import bills.BillsItem
import bills.BillsNoItems
import bills.BillsPreviousItem
import hu.ixvoza.apps.myvodafone.R

/**
 * None of these callbacks is invoked in this class; each is passed into one or more holder
 * constructors in onCreateViewHolder, and onBillItemClick goes to both the current-bill holder
 * (type 4) and the previous-bill holder (type 6).
 */
class BillsAdapter(
    val onBillItemClick: (String) -> Any,
    val onSummaryClick: (String) -> Any,
    val onPayClick: (String) -> Any,
    val onInfoClick: (String) -> Any,
    val onPreviousBillClick: (String) -> Any,
    val onDiscountAction: (BillsDiscountNotificationAction) -> Unit,
    val onDiscountActionWithId: (String, BillsDiscountNotificationAction) -> Unit,
    val onSummaryDetailsClick: (String) -> Any
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read by index for the count, the view type and every bind; RecyclerView only
     * sees changes to it after the adapter is notified.
     */
    val bills: ArrayList<BillsItem> = ArrayList()

    override fun getItemCount(): Int = bills.size

    /**
     * The item's viewType picks the holder, and that holder's branch below casts the item, so type
     * and model class must agree: an item with viewType 1 gets a GenericViewHolder, which casts it
     * to BillsChart and throws ClassCastException for anything else.
     */
    override fun getItemViewType(position: Int): Int = bills[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = bills[position]
        // Branches match on the holder class, not on viewType; every cast uses as, so a mismatched
        // item fails loudly instead of being skipped.
        when (holder) {
            is GenericViewHolder -> {
                item as BillsChart
                holder.binding.viewModel = item

                // Fixed order of the seven column tiles; tile i shows bars[i], whatever the number
                // of bars.
                val columnViews = listOf(
                    holder.binding.tileOne,
                    holder.binding.tileTwo,
                    holder.binding.tileThree,
                    holder.binding.tileFour,
                    holder.binding.tileFive,
                    holder.binding.tileSix,
                    holder.binding.tileSeven
                )

                // Paired with columnViews by index, so both lists must keep the same length or
                // yearLabels[idx] goes out of range.
                val yearLabels = listOf(
                    holder.binding.valueTwo,
                    holder.binding.titleThree,
                    holder.binding.valueThree,
                    holder.binding.titleFour,
                    holder.binding.valueFour,
                    holder.binding.titleFive,
                    holder.binding.valueFive
                )

                (0..columnViews.size - 1).forEach { idx ->

                    val model = item.bars.getOrNull(idx)
                    // earlier columns start animating later
                    val level = columnViews.size - idx

                    val columnView = columnViews[idx]
                    val yearLabel = yearLabels[idx]

                    // Columns beyond item.bars get an empty label, a null percentage and a hidden
                    // year label, so a chart with three bars leaves tiles four to seven blank.
                    columnView.messageText.text = model?.xAxisLabel ?: ""

                    val percentage = model?.percentage
                    // Three cases: null hides both bar and overlay; above zero shows and animates
                    // the bar; zero or negative shows the overlay in place of the bar.
                    if (percentage == null) {
                        columnView.overlay.visibility = View.GONE
                        columnView.progressBar.visibility = View.INVISIBLE
                    } else if (percentage > 0) {
                        columnView.overlay.visibility = View.GONE
                        columnView.progressBar.visibility = View.VISIBLE
                        // Active columns fill the secondaryProgress layer and the others the
                        // progress layer of the same ProgressBar.
                        val property = if (model.active) "secondaryProgress" else "progress"
                        // With a single target value the animator starts from the bar's current
                        // progress and runs 700 ms.
                        ObjectAnimator.ofInt(columnView.progressBar, property, percentage).apply {
                            // Delay is level times 100 ms: with seven tiles idx 0 waits 700 ms and
                            // idx 6 waits 100 ms, so the bars rise from the last column back to
                            // the first.
                            startDelay = level * 100L
                            duration = 700
                        }.start()
                    } else {
                        columnView.overlay.visibility = View.VISIBLE
                        columnView.progressBar.visibility = View.INVISIBLE
                    }

                    val yearLabelText = model?.yearLabel
                    // A year label is shown only for bars that carry one and is removed from
                    // layout otherwise.
                    if (yearLabelText != null) {
                        yearLabel.visibility = View.VISIBLE
                        yearLabel.text = yearLabelText
                    } else {
                        yearLabel.visibility = View.GONE
                    }

                    // Active columns also get their label text recoloured.
                    if (model?.active == true) {
                        columnView.messageText.setTextColor(holder.binding.root.context.getColor(R.color.vfhu_vodafone_red))
                    }

                }

                // Applies the new values now rather than on the next frame, so the row is measured
                // with its final content.
                holder.binding.executePendingBindings()
            }
            is PayAndInfoViewHolder -> {
                // The holder keeps the model and is itself bound as viewModel, so the layout reads
                // data through the holder, which also owns the click callbacks given at creation.
                holder.uiModel = item as BillsCumulativeSummary
                holder.binding.viewModel = holder
                holder.binding.executePendingBindings()
            }
            is BillItemViewHolder -> {
                holder.uiModel = item as BillsCurrentItem
                holder.binding.cardModel = holder
                holder.binding.executePendingBindings()
            }
            is PositionViewHolder -> {
                // This row takes no data from the item; it is only given a string resource id for
                // its title.
                holder.position = R.string.billing_previous_bills_title
                holder.binding.item = holder
                holder.binding.executePendingBindings()
            }
            is SwitchAccountViewHolder -> {
                val model = item as BillsHeader
                holder.binding.detailItem = model

                // Holders are recycled, so the old button is removed first; without this a rebound
                // header would stack a second switch-account button.
                holder.binding.switchAccountActionRow.removeAllViews()
                bindAction(holder, model)?.let {
                    holder.binding.switchAccountActionRow.addView(it)
                }

                holder.binding.executePendingBindings()
            }
            is ClickViewHolder -> {
                holder.uiModel = item as BillsPreviousItem
                holder.binding.viewModel = holder
                holder.binding.executePendingBindings()
            }
            is ActionViewHolder -> {
                val model = item as BillsDiscountNotification
                holder.binding.viewModel = model
                holder.binding.container.removeAllViews()

                // Tracks whether the main action button was added, so the snooze button is built
                // with margin true only when a button precedes it.
                var hasButtonBefore = false

                model.action?.let {
                    holder.binding.container.addView(createActionButton(false, holder, it))
                    hasButtonBefore = true
                }

                model.snoozeAction?.let {
                    // The snooze button is added only when both the notification and its snooze
                    // action carry an id; otherwise it is dropped without notice.
                    if (model.id != null && it.id != null) {
                        holder.binding.container.addView(
                            createActionButton(hasButtonBefore, holder, model, it)
                        )
                    }
                }

                holder.binding.executePendingBindings()
            }
            is NoItemViewHolder -> {
                val noItems = item as BillsNoItems
                holder.bind(noItems.iconSource, noItems.label, noItems.topMargin, null)
            }
            is BillInfoViewHolder -> {
                holder.uiModel = item as BillsInfoBox
                holder.binding.viewModel = holder
                holder.binding.executePendingBindings()
            }
        }
    }

    /**
     * Builds the header's switch-account button, or returns null when the header has no
     * switchAccountAction, leaving the row empty. The button is full width and button_height_thin
     * tall, is themed both through a ContextThemeWrapper and as its default style, and clicks go
     * to ItemClickListener with the holder, action and 0.
     */
    private fun bindAction(holder: SwitchAccountViewHolder, item: BillsHeader): View? {
        val container = holder.binding.switchAccountActionRow
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            container.context.resources.getDimensionPixelSize(R.dimen.button_height_thin)
        )
        return item.switchAccountAction?.let {
            val button = f_2(ContextThemeWrapper(container.context, it.theme), null, it.theme)
            button.text = it.title
            // Content description joins id and link with a semicolon, dropping whichever is null:
            // id a and link b give a;b, only a gives a, neither gives an empty string; both
            // createActionButton overloads repeat this scheme.
            val contentDescriptionBuilder = StringBuilder()
            if (it.id != null) {
                contentDescriptionBuilder.append(it.id)
            }
            if (it.id != null && it.link != null) {
                contentDescriptionBuilder.append(";")
            }
            if (it.link != null) {
                contentDescriptionBuilder.append(it.link)
            }
            button.contentDescription = contentDescriptionBuilder.toString()
            button.layoutParams = params
            // isActive is optional; when it is null w0_2.B is not called.
            it.isActive?.let { active -> w0_2.B(active, button) }
            button.setOnClickListener(ItemClickListener(holder, it, 0))
            // Only horizontal padding is replaced; the top and bottom values are read back from
            // the button so the theme's vertical padding stays.
            val padding = container.resources.getDimensionPixelSize(R.dimen.bills_header_switch_account_action_padding_horizontal)
            button.setPadding(
                padding,
                button.paddingTop,
                padding,
                button.paddingBottom
            )
            button
        }
    }

    /**
     * Main button of a discount notification: theme, text and content description follow the
     * header button, layout params come from the holder, and ActionClickListener receives this
     * single action.
     */
    private fun createActionButton(margin: Boolean, holder: ActionViewHolder, action: BillsDiscountNotificationAction): f_2 {
        val context = holder.binding.container.context
        val params = holder.createButtonParams(context, margin)
        return f_2(ContextThemeWrapper(context, action.theme), null, action.theme).apply {
            text = action.title
            val contentDescriptionBuilder = StringBuilder()
            if (action.id != null) {
                contentDescriptionBuilder.append(action.id)
            }
            if (action.id != null && action.link != null) {
                contentDescriptionBuilder.append(";")
            }
            if (action.link != null) {
                contentDescriptionBuilder.append(action.link)
            }
            contentDescription = contentDescriptionBuilder.toString()
            layoutParams = params
            action.isActive?.let { w0_2.B(it, this) }
            setOnClickListener(ActionClickListener(holder, action, 0))
        }
    }

    /**
     * Snooze button: unlike the main overload it hands the whole notification, not the action, to
     * MultiClickListener; onBindViewHolder calls it only after checking both ids.
     */
    private fun createActionButton(
        margin: Boolean,
        holder: ActionViewHolder,
        model: BillsDiscountNotification,
        snoozeAction: BillsDiscountNotificationAction
    ): f_2 {
        val context = holder.binding.container.context
        val params = holder.createButtonParams(context, margin)
        return f_2(ContextThemeWrapper(context, snoozeAction.theme), null, snoozeAction.theme).apply {
            text = snoozeAction.title
            val contentDescriptionBuilder = StringBuilder()
            if (snoozeAction.id != null) {
                contentDescriptionBuilder.append(snoozeAction.id)
            }
            if (snoozeAction.id != null && snoozeAction.link != null) {
                contentDescriptionBuilder.append(";")
            }
            if (snoozeAction.link != null) {
                contentDescriptionBuilder.append(snoozeAction.link)
            }
            contentDescription = contentDescriptionBuilder.toString()
            layoutParams = params
            snoozeAction.isActive?.let { setVisibleState(it) }
            setOnClickListener(MultiClickListener(holder, model, 0))
        }
    }

    /**
     * Only forwards to w0_2.B with the same arguments.
     */
    private fun f_2.setVisibleState(active: Boolean) {
        w0_2.B(active, this)
    }

    /**
     * Rows are inflated with attachToRoot false because RecyclerView attaches each row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).let {
            // Numbers 0 to 7 have their own holder; any other value, negative or larger, falls to
            // NoItemViewHolder, whose bind branch expects BillsNoItems.
            when (viewType) {
                0 -> SwitchAccountViewHolder(ItemBillHeaderBinding.inflate(it, parent, false), onPreviousBillClick)
                1 -> GenericViewHolder(CardGridBinding.inflate(it, parent, false))
                2 -> PayAndInfoViewHolder(InfoTileBinding.inflate(it, parent, false), onSummaryClick, onSummaryDetailsClick)
                3 -> ActionViewHolder(ProductBinding.inflate(it, parent, false), onDiscountAction, onDiscountActionWithId)
                4 -> BillItemViewHolder(ItemBillCurrentBinding.inflate(it, parent, false), onBillItemClick, onPayClick)
                5 -> PositionViewHolder(AmountBinding.inflate(it, parent, false))
                6 -> ClickViewHolder(CardInfoBinding2.inflate(it, parent, false), onBillItemClick)
                7 -> BillInfoViewHolder(TwoLabelBinding.inflate(it, parent, false), onInfoClick)
                else -> NoItemViewHolder(NoItemBinding.inflate(it, parent, false))
            }
        }
}
