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
import lifecycle.LifecycleCallbacks
import app.quarira.QuariRaActions
import app.auth.ProductRepository
import reload.ReloadManager
import screen.Refreshable

class QuariRaViewModel(
    configUpdater: ConfigStore,
    private val configValueProvider: TextProvider,
    private val formatter: LocalizedFormatter,
    private val productInteractor: ProductRepository,
    private val reloadManager: ReloadManager
) : BaseViewModel(), QuariRaActions, Refreshable, LifecycleCallbacks {

    override val packageDiscounts = MutableLiveData<List<QuariRaItem>>()

    sealed class DiscountState {
        class Discount(val info: DiscountInfo) : DiscountState()
        object NoDiscount : DiscountState()
    }

    /**
     * The subject keeps the latest state so a configuration change can rebuild items without
     * refetching.
     */
    private val discountStates = BehaviorSubject.create<DiscountState>()

    init {
        // Rebuilds the items whenever the discount state or the configuration changes
        Observable
            .combineLatest(discountStates, configUpdater.configurationFlow, BiFunction<DiscountState, String, Pair<DiscountState, String>> { discount, config -> Pair(discount, config) })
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
        return discounts.groups.map { group ->
            QuariRaGroup(
                arrayOf(getImageUrl(group.iconUrl.orEmpty()), R.drawable.ic_list_solid),
                group.displayName,
                R.dimen.package_discount_margin_top,
                group.discounts.mapIndexed { index, item ->
                    val total = formatter.formatCurrencyJson(item.totalDiscount)
                    val daily = formatter.formatCurrencyJson(item.dailyDiscount)
                    QuariRa(
                        item.name,
                        listOf(total, daily, item.expirationDate),
                        group.discounts.count() - 1 == index,
                        index > 0 && index < group.discounts.count() && item.flowClassification == group.discounts[index - 1].flowClassification
                    )
                }
            )
        }
    }

    private fun createNoDiscountItems(): List<QuariRaItem> {
        return listOf(
            QuariRaNoItem(
                getImageUrl(configValueProvider.getString(ConfigurationDefinition.notFoundImage)),
                R.string.no_quarira_label,
                R.dimen.no_quarira_margin_top
            )
        )
    }

    fun createErrorItems(): List<QuariRaItem> {
        return listOf(
            QuariRaNoItem(
                configValueProvider.getString("package_discount_error_image"),
                R.string.package_discount_error_label,
                R.dimen.package_discount_error_margin_top
            )
        )
    }

    override fun initialize() {
        // On first show the data is loaded only when the reload manager asks for it.
        if (reloadManager.shouldReload()) {
            loadPackageDiscounts()
        }
    }

    override fun onResume() {
        // Each resume fetches again with a cancel-on-clear binding, without the loading binding
        // used by loadPackageDiscounts.
        productInteractor.fetchDiscountInfo()
            .bindViewModelCancel(this)
            .subscribe(this::determineDiscount, logError())
            .addTo(this)
    }

    override fun refresh() {
        loadPackageDiscounts()
    }

    override fun loadPackageDiscounts() {
        productInteractor.fetchDiscountInfo()
            .bindViewModel(this)
            .subscribe(this::determineDiscount, logError())
            .also { it.bindTo(this) }
            .addTo(this)
    }

    private fun determineDiscount(info: DiscountInfo) {
        // An empty info shows the single no-discount item instead of empty groups.
        if (info.isEmpty()) discountStates.onNext(DiscountState.NoDiscount)
        else discountStates.onNext(DiscountState.Discount(info))
    }
}
