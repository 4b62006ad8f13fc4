/*
 * Turns a flat list of typed plan items into RecyclerView rows, picking a layout and holder from
 * each item's integer type and then filling that holder at bind time. Callers fill norsaLixItems.
 * getItemViewType returns each item's type, onCreateViewHolder maps types 0 to 7 to holders wired
 * with the constructor callbacks, and onBindViewHolder matches holder class against item class to
 * fill the row. Several branches build themed AppCompatButtons during binding, each described by
 * buildContentDescription. Their containers are cleared first, so a reused holder does not keep
 * buttons from an earlier item. The tariff, data-details and extra-services branches store the
 * bound item on the holder and rebuild their dynamic children only when the new item differs from
 * it.
 */
package hu.ixvoza.apps.myvodafone.ui.norsalix.adapter

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.w0_2
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.logging.Logger2
import hu.ixvoza.apps.architecture.lifecycle.LifecycleAwareAdapter
import hu.ixvoza.apps.myvodafone.R
import app.holders.ActionClickListener
import app.holders.ItemClickListener
import app.holders.MultiClickListener
import app.databinding2.AlertBinding
import app.databinding2.AlertSheetBinding
import app.databinding2.CarouselContainerBinding
import app.databinding2.ProgressInfoBinding as DataDetailsItemBinding
import app.databinding2.ImageTextBinding5 as ImageTextBinding
import app.databinding2.LabelledButtonBinding
import app.databinding2.NoItemBinding
import app.databinding2.ConsentSummaryBinding as ProgressInfoBinding
import app.databinding2.ProgressItemBinding
import app.databinding2.SectionLayoutBinding
import app.databinding2.MyServicesPlanBase as ServiceBindingBase
import app.databinding2.TextBinding
import app.ui.noitem.NoItemViewHolder
import app.myservices2.ActiveExtraServices
import app.myservices2.AdditionalActions as AdditionalActionList
import app.myservices2.Allowances as AllowanceList
import app.myservices2.DataDetails
import app.myservices2.TypedItem as MyPlanItem
import app.myservices2.NorsaLixNoItem as NoItem
import app.myservices2.NorsaLixNotificationAction as NotificationActionItem
import app.myservices2.NorsaLixOfferTile as OfferTileItem
import app.myservices2.NorsaLixOffers as OffersItem
import app.myservices2.PlanAction
import app.myservices2.NorsaLixRetention as RetentionItem
import app.myservices2.NorsaLixSection as SectionItem
import app.myservices2.TariffAllowancesServices
import app.myservices2.NorsaLixDataValidation as ValidationItem
import app.holder.BindingViewHolder
import app.holder.CarouselViewHolder
import app.holder.DataDetailsViewHolder
import app.holder.DataValidationViewHolder
import app.holder.ManageExtraServicesViewHolder
import app.holder.ProgressViewHolder
import app.holder.RetentionActionListener
import app.holder.RetentionViewHolder as SnoozeViewHolder

/**
 * Takes seven click callbacks and stores them. onCreateViewHolder later hands them to the holders,
 * so each kind of row reports its clicks back to the code that built the adapter.
 */
class NorsaLixAdapter(
    onDataValidationClick: (String?) -> Unit,
    onDataDetailsClick: (String?) -> Unit,
    onActiveExtraServiceClick: (String?) -> Unit,
    onButtonActionClick: (PlanAction?) -> Unit,
    onTariffHeaderClick: (OfferTileItem?) -> Unit,
    onRetentionActionClick: (String?, NotificationActionItem?) -> Unit,
    onRetentionLinkClick: (NotificationActionItem?) -> Unit
) : LifecycleAwareAdapter<RecyclerView.ViewHolder>() {
    /**
     * Private copies of the constructor callbacks, filled in the init block. onCreateViewHolder is
     * their only reader in this class.
     */
    private val onDataValidationClick: (String?) -> Unit
    private val onDataDetailsClick: (String?) -> Unit
    private val onActiveExtraServiceClick: (String?) -> Unit
    private val onButtonActionClick: (PlanAction?) -> Unit
    private val onTariffHeaderClick: (OfferTileItem?) -> Unit
    private val onRetentionActionClick: (String?, NotificationActionItem?) -> Unit
    private val onRetentionLinkClick: (NotificationActionItem?) -> Unit
    /**
     * Backing list for every lookup by position: count, view type and bind all read it. After it
     * changes, RecyclerView must be notified, or it may ask for positions that no longer match the
     * list.
     */
    val norsaLixItems: ArrayList<MyPlanItem> = ArrayList<MyPlanItem>()

    /**
     * Each parameter has the same name as its field, so "this." is what sends the value to the
     * field rather than back to the parameter.
     */
    init {
        this.onDataValidationClick = onDataValidationClick
        this.onDataDetailsClick = onDataDetailsClick
        this.onActiveExtraServiceClick = onActiveExtraServiceClick
        this.onButtonActionClick = onButtonActionClick
        this.onTariffHeaderClick = onTariffHeaderClick
        this.onRetentionActionClick = onRetentionActionClick
        this.onRetentionLinkClick = onRetentionLinkClick
    }

    override fun getItemCount(): Int {
        return norsaLixItems.size
    }

    /**
     * The item's own type is used directly as the view type, so it must equal one of the cases in
     * onCreateViewHolder. For example, an item whose type is 3 gets a ProgressViewHolder and the
     * tariff/allowances layout.
     */
    override fun getItemViewType(position: Int): Int {
        return norsaLixItems.get(position).type
    }

    /**
     * Only inflates and wraps here; no item data is bound. RecyclerView reuses a holder for any
     * later position with the same view type, and all content is set in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder

        when (viewType) {
            // Type 0 is the section layout in a plain BindingViewHolder. onBindViewHolder fills it
            // only when the item at that position is a SectionItem.
            0 -> {
                val binding: TextBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_my_services_my_plan_section, parent, false
                )
                holder = BindingViewHolder(binding)
            }

            1 -> {
                val dataValidationBinding: LabelledButtonBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_my_services_my_plan_data_validation, parent, false
                )
                // The validation holder receives onDataValidationClick, so clicks inside this row
                // go to that callback.
                holder = DataValidationViewHolder(
                    dataValidationBinding,
                    onDataValidationClick
                )
            }

            2 -> {
                val retentionBinding: SectionLayoutBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_my_services_my_plan_retention, parent, false
                )
                // The retention holder receives both retention callbacks. Its action buttons are
                // not in the layout; they are created in onBindViewHolder each time the row binds.
                holder = SnoozeViewHolder(
                    retentionBinding,
                    onRetentionActionClick,
                    onRetentionLinkClick
                )
            }

            3 -> {
                val progressBinding: ServiceBindingBase = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_my_services_my_plan_tariff_allowances_services, parent, false
                )
                // This holder receives only onButtonActionClick. The buttons added at bind time
                // attach listeners that take this holder as an argument.
                holder = ProgressViewHolder(
                    progressBinding,
                    onButtonActionClick
                )
            }

            4 -> {
                val dataDetailsBinding: AlertSheetBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_my_services_my_plan_data_details, parent, false
                )
                // The data-details holder is the one holder here given two callbacks: one for the
                // details click and one for its plan-action button.
                holder = DataDetailsViewHolder(
                    dataDetailsBinding,
                    onDataDetailsClick,
                    onButtonActionClick
                )
            }

            5 -> {
                val activeExtraServiceBinding: AlertBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_my_services_my_plan_active_extra_services, parent, false
                )
                // The extra-services holder receives onActiveExtraServiceClick. Its list of
                // service rows is filled at bind time.
                holder = ManageExtraServicesViewHolder(
                    activeExtraServiceBinding,
                    onActiveExtraServiceClick
                )
            }

            6 -> {
                // The carousel and empty-state rows inflate through their generated binding
                // classes' own inflate methods, not through DataBindingUtil with a layout id.
                val carouselBinding: CarouselContainerBinding =
                    CarouselContainerBinding.inflate(inflater, parent, false)
                holder = CarouselViewHolder(
                    carouselBinding,
                    onTariffHeaderClick
                )
            }
            7 -> {
                val noItemViewBinding = NoItemBinding.inflate(inflater, parent, false)
                holder = NoItemViewHolder(noItemViewBinding)
            }
            else -> {
                // Any other type value is logged and falls back to the type 0 section layout, so
                // creation still returns a holder instead of failing. That row gets content only
                // if its item is a SectionItem.
                Logger2.forest.log("NorsaLixBase.TYPE was not updated")
                val unknownBinding: TextBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_my_services_my_plan_section, parent, false
                )
                holder = BindingViewHolder(unknownBinding)
            }
        }

        return holder
    }

    /**
     * Each block below (the last excepted) runs only when both the holder class and the item class
     * match, and the blocks are separate ifs. A holder paired with an item of another class
     * therefore goes through no block.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val base: MyPlanItem = norsaLixItems.get(position)

        if (holder is BindingViewHolder && base is SectionItem) {
            val bindingSection: BindingViewHolder = holder as BindingViewHolder
            // executePendingBindings applies the binding now instead of on the next frame. The row
            // then has its final content when RecyclerView measures it.
            bindingSection.binding.setViewModel(base)
            bindingSection.binding.executePendingBindings()
        }

        if (holder is DataValidationViewHolder && base is ValidationItem) {
            val dataValidation: DataValidationViewHolder = holder as DataValidationViewHolder
            // The item is stored on the holder, and the holder itself is set as the binding
            // variable, so the layout reaches the item through the holder.
            dataValidation.item = base
            dataValidation.binding.setItem(dataValidation)
            dataValidation.binding.executePendingBindings()
        }

        if (holder is SnoozeViewHolder && base is RetentionItem) {
            val retentionBinding: SnoozeViewHolder = holder as SnoozeViewHolder
            retentionBinding.binding.setViewModel(base)

            // This branch has no check for the previously bound item. The button container is
            // cleared and rebuilt on every bind, so it ends up with zero, one or two buttons for
            // the current item.
            val container: LinearLayout = retentionBinding.binding.container
            container.removeAllViews()

            // Stays false while the snooze button's params are built and becomes true once that
            // button is added. The second button's params therefore know whether one precedes it.
            // With both actions present, the first call gets false and the second true; with only
            // the main action, its single call gets false.
            var isSnoozeActive: Boolean = false
            val snoozeAction: NotificationActionItem? = base.snoozeAction
            if (snoozeAction != null) {
                val snoozeButtonParams: LinearLayout.LayoutParams? =
                    retentionBinding.buildActionButtonParams(container.context, isSnoozeActive)
                // The button takes its style from the action's theme, both through a
                // ContextThemeWrapper and as the default style argument, so each action can look
                // different.
                val snoozeButton: AppCompatButton = AppCompatButton(
                    ContextThemeWrapper(container.context, snoozeAction.theme),
                    null, snoozeAction.theme
                )
                snoozeButton.setText(snoozeAction.title)
                snoozeButton.setContentDescription(
                    buildContentDescription(snoozeAction.accessibilityText, snoozeAction.accessibilityHint)
                )
                snoozeButton.setLayoutParams(snoozeButtonParams)
                // w0_2.B is called only when isActive is non-null. A null value leaves the button
                // as it was constructed.
                snoozeAction.isActive?.let { a ->
                    w0_2.B(
                        a,
                        snoozeButton
                    )
                }
                // A snooze click goes through RetentionActionListener, which gets the holder, the
                // whole retention item and the snooze action. The main action below uses
                // MultiClickListener instead.
                snoozeButton.setOnClickListener(
                    RetentionActionListener(
                        retentionBinding,
                        base,
                        snoozeAction
                    )
                )
                container.addView(snoozeButton)

                isSnoozeActive = true
            }

            // The main action is added after the snooze button, so whenever both exist the snooze
            // button comes first in the container.
            val action: NotificationActionItem? = base.action
            if (action != null) {
                val snoozeButtonParams: LinearLayout.LayoutParams? =
                    retentionBinding.buildActionButtonParams(container.context, isSnoozeActive)
                val snoozeButton: AppCompatButton = AppCompatButton(
                    ContextThemeWrapper(container.context, action.theme),
                    null, action.theme
                )
                snoozeButton.setText(action.title)
                snoozeButton.setContentDescription(
                    buildContentDescription(action.accessibilityText, action.accessibilityHint)
                )
                snoozeButton.setLayoutParams(snoozeButtonParams)
                action.isActive?.let { a -> w0_2.B(a, snoozeButton) }
                // MultiClickListener receives this holder and the action rather than a callback
                // directly.
                snoozeButton.setOnClickListener(
                    MultiClickListener(
                        retentionBinding,
                        action, 4
                    )
                )
                container.addView(snoozeButton)
            }


            // Bindings are flushed after the buttons are added, so text bound from the retention
            // item and the new buttons appear in the same pass.
            retentionBinding.binding.executePendingBindings()
        }

        // Fills the tariff card in three containers: tariff action buttons, one row per allowance
        // with progress bars, and additional action buttons.
        if (holder is ProgressViewHolder && base is TariffAllowancesServices) {
            val serviceHolder: ProgressViewHolder = holder as ProgressViewHolder
            val progressItem: TariffAllowancesServices = base as TariffAllowancesServices
            // The comparison uses equals. When the holder's stored progressItem already equals
            // this item, all three containers keep their current children and only the bindings
            // after this block are refreshed.
            if (serviceHolder.progressItem != progressItem) {
                val tariffActions = progressItem.tariff.actions
                val container: LinearLayout =
                    serviceHolder.binding.consentSummaryRow.listContainer
                // Computed once before the loop and then used as the top margin of every tariff
                // action button.
                val margin: Int = w0_2.j(
                    container,
                    R.dimen.my_services_my_plan_tariff_action_button_top_margin
                )

                container.removeAllViews()
                if (tariffActions != null) {
                    // One full-width button per tariff action, using the button_height dimension
                    // and the shared margin. A null actions list leaves the container empty after
                    // clearing.
                    for (action in tariffActions) {
                        val primaryButtonParams: LinearLayout.LayoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                container.context.resources
                                    .getDimensionPixelSize(R.dimen.button_height)
                            )
                        primaryButtonParams.topMargin = margin
                        val primaryButton: AppCompatButton = AppCompatButton(
                            ContextThemeWrapper(container.context, action.theme),
                            null, action.theme
                        )
                        primaryButton.setText(action.title)
                        primaryButton.setContentDescription(
                            buildContentDescription(action.accessibilityText, action.accessibilityHint)
                        )
                        primaryButton.setLayoutParams(primaryButtonParams)
                        action.isActive
                            ?.let { a -> w0_2.B(a, primaryButton) }
                        // Tariff buttons use MultiClickListener with the holder and action, the
                        // same listener type as the retention main action.
                        primaryButton.setOnClickListener(
                            MultiClickListener(
                                serviceHolder,
                                action, 5
                            )
                        )
                        container.addView(primaryButton)
                    }
                }

                // For each allowance: inflate a row, bind the allowance, add an optional action
                // button, add the row, then animate its two progress bars.
                val allowanceServices: AllowanceList = progressItem.allowances
                val servicesContainer: LinearLayout =
                    serviceHolder.binding.alertRow.alertContainer
                servicesContainer.removeAllViews()
                for (allowanceService in allowanceServices.allowances) {
                    val itemBinding: ProgressItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(servicesContainer.context),
                        R.layout.item_my_services_my_plan_allowance,
                        servicesContainer, false
                    )
                    itemBinding.setViewModel(allowanceService)
                    val actionBase: PlanAction? = allowanceService.action
                    val itemActionContainer: LinearLayout = itemBinding.container
                    itemActionContainer.removeAllViews()
                    // The allowance button is full width but gets no top margin, unlike the tariff
                    // buttons, and its clicks go through ItemClickListener.
                    if (actionBase != null) {
                        val primaryButtonParams: LinearLayout.LayoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                itemActionContainer.context.resources
                                    .getDimensionPixelSize(R.dimen.button_height)
                            )
                        val primaryButton: AppCompatButton = AppCompatButton(
                            ContextThemeWrapper(
                                itemActionContainer.context,
                                actionBase.theme
                            ), null, actionBase.theme
                        )
                        primaryButton.text = actionBase.title
                        primaryButton.contentDescription =
                            buildContentDescription(actionBase.accessibilityText, actionBase.accessibilityHint)
                        primaryButton.setLayoutParams(primaryButtonParams)
                        actionBase.isActive?.let {
                            w0_2.B(
                                it,
                                primaryButton
                            )
                        }
                        primaryButton.setOnClickListener(
                            ItemClickListener(
                                serviceHolder,
                                actionBase, 5
                            )
                        )
                        itemActionContainer.addView(primaryButton)
                    }

                    servicesContainer.addView(itemBinding.root)
                    val progressBar: ProgressBar = itemBinding.progressBar
                    // The primary bar shows usageProportion and the secondary bar shows
                    // rollOverProportion. Both go through the holder's animateProgress rather than
                    // being set directly.
                    serviceHolder.animateProgress(
                        allowanceService.usageProportion,
                        progressBar
                    )
                    val secondaryProgressBar: ProgressBar = itemBinding.secondaryProgressBar
                    serviceHolder.animateProgress(
                        allowanceService.rollOverProportion,
                        secondaryProgressBar
                    )
                }

                // Additional actions use the thinner button_height_thin dimension and their own
                // top margin dimension, and they click through ActionClickListener.
                val additionalActions: AdditionalActionList =
                    progressItem.additionalActions
                val actionsContainer: LinearLayout =
                    serviceHolder.binding.linearVisibilityRow.container
                val marginTop: Int = w0_2.j(
                    actionsContainer,
                    R.dimen.my_services_my_plan_additional_actions_action_button_top_margin
                )
                actionsContainer.removeAllViews()
                for (item in additionalActions.actions) {
                    val primaryButtonParams: LinearLayout.LayoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            actionsContainer.context.resources
                                .getDimensionPixelSize(R.dimen.button_height_thin)
                        )
                    primaryButtonParams.topMargin = marginTop
                    val button: AppCompatButton = AppCompatButton(
                        ContextThemeWrapper(actionsContainer.context, item.theme), null,
                        item.theme
                    )
                    button.setText(item.title)
                    button.setContentDescription(
                        buildContentDescription(item.accessibilityText, item.accessibilityHint)
                    )
                    button.setLayoutParams(primaryButtonParams)
                    item.isActive?.let { a -> w0_2.B(a, button) }
                    button.setOnClickListener(
                        ActionClickListener(
                            serviceHolder,
                            item,
                            6
                        )
                    )
                    actionsContainer.addView(button)
                }
            }

            // Set after the rebuild check, so binding the same item again skips the rebuild. The
            // holder is then passed as the plan model so the layout reads the item through it.
            serviceHolder.progressItem = progressItem
            serviceHolder.binding.setPlanModel(serviceHolder)
            val summary: ProgressInfoBinding = serviceHolder.binding.consentSummaryRow

            // These two summary texts are hidden on every bind of this row, whether or not the
            // containers were rebuilt.
            summary.detailText.visibility = View.GONE
            summary.feeText.visibility = View.GONE

            serviceHolder.binding.executePendingBindings()
        }

        // Fills the data-details card: an optional action button, then one inflated row per data
        // package.
        if (holder is DataDetailsViewHolder && base is DataDetails) {
            val dataDetailsHolder: DataDetailsViewHolder = holder as DataDetailsViewHolder
            // The check that follows compares against the holder's primaryAction field, which this
            // branch sets to the bound DataDetails after the block. An equal item keeps the
            // existing button and package rows.
            val action: DataDetails? = base as DataDetails?
            if (dataDetailsHolder.primaryAction != action) {
                val primaryAction: PlanAction? = action!!.action
                val actionListContainer: LinearLayout =
                    dataDetailsHolder.binding.actionsContainer
                val primaryMargin: Int = w0_2.j(
                    actionListContainer,
                    R.dimen.my_services_my_plan_tariff_action_button_top_margin
                )
                actionListContainer.removeAllViews()
                // At most one button is built here, full width with the tariff button margin. It
                // clicks through ItemClickListener with this holder and the action.
                if (primaryAction != null) {
                    val primaryButtonParams: LinearLayout.LayoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            actionListContainer.context.resources
                                .getDimensionPixelSize(R.dimen.button_height)
                        )
                    primaryButtonParams.topMargin = primaryMargin
                    val primaryButton: AppCompatButton = AppCompatButton(
                        ContextThemeWrapper(
                            actionListContainer.context,
                            primaryAction.theme
                        ), null, primaryAction.theme
                    )
                    primaryButton.text = primaryAction.title
                    primaryButton.contentDescription =
                        buildContentDescription(primaryAction.accessibilityText, primaryAction.accessibilityHint)
                    primaryButton.setLayoutParams(primaryButtonParams)
                    primaryAction.isActive?.let {
                        w0_2.B(
                            it,
                            primaryButton
                        )
                    }
                    primaryButton.setOnClickListener(
                        ItemClickListener(
                            dataDetailsHolder,
                            primaryAction, 4
                        )
                    )
                    actionListContainer.addView(primaryButton)
                }

                // Each data package gets its own inflated row bound through setModel. These rows
                // have no buttons.
                val secondaryPackages = action.dataPackages
                val secondaryContainer: LinearLayout =
                    dataDetailsHolder.binding.footerContainer
                secondaryContainer.removeAllViews()
                for (details in secondaryPackages) {
                    val detailsBinding: DataDetailsItemBinding =
                        DataBindingUtil.inflate(
                            LayoutInflater.from(secondaryContainer.context),
                            R.layout.item_my_services_my_plan_data_details_item,
                            secondaryContainer, false
                        )
                    detailsBinding.setModel(details)

                    secondaryContainer.addView(detailsBinding.root)
                }
            }

            // Both holder fields get the same DataDetails. primaryAction is the one the next bind
            // compares against; the holder then becomes the layout's view model.
            dataDetailsHolder.secondaryAction = base
            dataDetailsHolder.primaryAction = base
            dataDetailsHolder.binding.setViewModel(dataDetailsHolder)
            dataDetailsHolder.binding.executePendingBindings()
        }

        // Follows the same pattern as the data-details branch, with the holder's boundItem as the
        // stored item that decides whether to rebuild.
        if (holder is ManageExtraServicesViewHolder && base is ActiveExtraServices) {
            val manageExtraServicesViewHolder: ManageExtraServicesViewHolder =
                holder as ManageExtraServicesViewHolder
            val activeExtraServices: ActiveExtraServices? = base as ActiveExtraServices?
            if (manageExtraServicesViewHolder.boundItem != activeExtraServices) {
                // Each extra service becomes one inflated image-and-text row bound through
                // setItem. An empty services list leaves the container empty.
                val activeExtraServicesList = activeExtraServices!!.services
                val activeExtraServicesContainer: LinearLayout =
                    manageExtraServicesViewHolder.binding.container
                activeExtraServicesContainer.removeAllViews()

                for (extraService in activeExtraServicesList) {
                    val extraServiceBinding: ImageTextBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(activeExtraServicesContainer.context),
                        R.layout.item_my_services_my_plan_active_extra_services_item,
                        activeExtraServicesContainer, false
                    )
                    extraServiceBinding.setItem(extraService)
                    activeExtraServicesContainer.addView(extraServiceBinding.root)
                }
            }

            // boundItem is updated after the check so an unchanged item is not rebuilt next time.
            // The item goes to the presenter variable and the holder to the view model.
            manageExtraServicesViewHolder.boundItem = activeExtraServices
            manageExtraServicesViewHolder.binding.presenter = activeExtraServices
            manageExtraServicesViewHolder.binding.setViewModel(manageExtraServicesViewHolder)
            manageExtraServicesViewHolder.binding.executePendingBindings()
        }

        // The carousel has no bound-item check. Every bind resets its title, stores the item as
        // carouselState and passes the tiles, current index and auto-scroll flag to the
        // controller.
        if (holder is CarouselViewHolder && base is OffersItem) {
            val carouselViewHolder: CarouselViewHolder = holder as CarouselViewHolder
            val offerItem: OffersItem = base as OffersItem
            carouselViewHolder.binding.carousel.setTitle(offerItem.itemIds)
            carouselViewHolder.carouselState = offerItem

            carouselViewHolder.carouselController.setTiles(
                offerItem.items,
                offerItem.currentIndex, offerItem.isAutoScrolling
            )
            carouselViewHolder.binding.executePendingBindings()
        }

        // Only the holder class is checked here. The item is cast to NoItem and its icon, label
        // and top margin go to bind, with null as the last argument.
        if (holder is NoItemViewHolder) {
            val noItem: NoItem = base as NoItem
            holder.bind(noItem.icon, noItem.label, noItem.topMargin, null)
        }
    }

    // Joins the two accessibility texts of an action with ";", skipping missing parts.
    private fun buildContentDescription(first: String?, second: String?): String {
        // For example, ("Plan", "Tap to open") gives "Plan;Tap to open", while ("Plan", null)
        // gives "Plan" with no separator.
        val contentDescriptionBuilder = StringBuilder()
        if (first != null) {
            contentDescriptionBuilder.append(first)
        }
        if (first != null && second != null) {
            contentDescriptionBuilder.append(";")
        }
        if (second != null) {
            contentDescriptionBuilder.append(second)
        }
        return contentDescriptionBuilder.toString()
    }

}
