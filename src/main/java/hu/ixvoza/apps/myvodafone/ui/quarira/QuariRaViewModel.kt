/*
 * Shows the package discount list. Discount info fetched from productInteractor is pushed as a
 * Discount state into discountStates. Each state, combined with configuration changes, is turned
 * into list items and published through packageDiscounts. initialize loads only when reloadManager
 * asks for it, refresh always loads, and onResume fetches again with a cancel-style binding. A
 * NoDiscount state produces a single placeholder item.
 */
package hu.ixvoza.apps.myvodafone.ui.quarira

import androidx.lifecycle.MutableLiveData
import app.configuration.ConfigStore
import app.configuration.TextProvider
import app.discount.QuariRaItem
import app.discount.QuariRaNoItem
import app.localization.LocalizedFormatter
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import disposables.addTo
import hu.ixvoza.apps.architecture.viewmodel.bindTo
import app.support.bindViewModel
import app.support.bindViewModelCancel
import hu.ixvoza.apps.models.product.DiscountInfo
import hu.ixvoza.apps.myvodafone.R
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import callbacks.LifecycleCallbacks
import app.quarira.QuariRaActions
import app.quarira.QuariRaMapper
import app.auth.ProductRepository
import reload.ReloadManager
import app.refresh.Refreshable

class QuariRaViewModel(
    configUpdater: ConfigStore,
    private val configValueProvider: TextProvider,
    @JvmField internal val formatter: LocalizedFormatter,
    private val productInteractor: ProductRepository,
    private val reloadManager: ReloadManager
) : BaseViewModel(), QuariRaActions, Refreshable, LifecycleCallbacks {

    override val packageDiscounts = MutableLiveData<List<QuariRaItem>>()

    /**
     * States the list can show; the mapper receives a Discount state rather than the bare info.
     */
    sealed class DiscountState {
        class Discount(val info: DiscountInfo) : DiscountState()
        object NoDiscount : DiscountState()
    }

    @JvmField internal val discountStates = BehaviorSubject.create<DiscountState>()
    /**
     * Second name for the same subject, not a separate stream.
     */
    @JvmField internal val stateSubject = discountStates

    init {
        // Rebuilds the items whenever the discount state or the configuration changes
        Observable
            .combineLatest(discountStates, configUpdater.configurationFlow, BiFunction<DiscountState, Unit, Pair<DiscountState, Unit>> { discount, config -> Pair(discount, config) })
            .map { createItems(it.first) }
            .subscribe(this::update, logError())
            .addTo(this)
    }

    private fun update(items: List<QuariRaItem>) {
        packageDiscounts.value = items
    }

    private fun createItems(discounts: DiscountState): List<QuariRaItem> {
        return when (discounts) {
            is DiscountState.NoDiscount -> createNoDiscountItems()
            is DiscountState.Discount -> createDiscountItems(discounts.info)
        }
    }

    private fun createDiscountItems(discounts: DiscountInfo): List<QuariRaItem> {
        // The mapper is built with this view model, and its result is cast unchecked to the item
        // list.
        return QuariRaMapper(this).apply(DiscountState.Discount(discounts)) as List<QuariRaItem>
    }

    private fun createNoDiscountItems(): List<QuariRaItem> {
        // Always one placeholder item, with a configured image and a fixed label and top margin.
        return listOf(
            QuariRaNoItem(
                configValueProvider.getImageUrl("no_quarira_image"),
                R.string.no_quarira_label,
                R.dimen.no_quarira_margin_top
            )
        )
    }

    /**
     * Same shape as the no-discount item, but it uses the error image, label and margin.
     */
    fun createErrorItems(): List<QuariRaItem> {
        return listOf(
            QuariRaNoItem(
                configValueProvider.getImageUrl("package_discount_error_image"),
                R.string.package_discount_error_label,
                R.dimen.package_discount_error_margin_top
            )
        )
    }

    override fun initialize() {
        // Skips loading when reloadManager reports no reload is due; onResume still fetches.
        if (reloadManager.shouldReload()) {
            loadPackageDiscounts()
        }
    }

    override fun onResume() {
        // Fetched on every resume; errors are only logged and leave the current list as it is.
        productInteractor.fetchDiscountInfo()
            .bindViewModelCancel(this)
            .subscribe(this::determineDiscount, logError())
            .addTo(this)
    }

    override fun refresh() {
        loadPackageDiscounts()
    }

    override fun loadPackageDiscounts() {
        // Same fetch as onResume but bound with bindViewModel and bindTo. On failure the error is
        // logged and no new state is pushed.
        productInteractor.fetchDiscountInfo()
            .bindViewModel(this)
            .subscribe(this::determineDiscount, logError())
            .also { it.bindTo(this) }
            .addTo(this)
    }

    private fun determineDiscount(info: DiscountInfo) {
        // Each fetch replaces the state, so the list is rebuilt from the latest info.
        discountStates.onNext(DiscountState.Discount(info))
    }
}
