/*
 * The screen's id must be set before initialize, which otherwise does nothing. The fetched details
 * reach the subscription made in init through events. That subscription sets the title, builds the
 * rows and raises shown, which isLoading hands to the layout. rowsOf turns one LandeRio into the
 * ordered rows.
 */
package hu.ixvoza.apps.myvodafone.ui.myservicesottdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.ProductRepository
import app.configuration.ConfigStore
import app.configuration.TextProvider
import app.dashboard.ResponseHandlers
import app.localization.LocalizedFormatter
import app.support.bindViewModel
import app.ui.callbacks.LandeRioViewModelContract
import app.ui.callbacks.ViewModelCallback
import disposables.DisposableBinder
import events.EventStream
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.common.ServiceStatus
import hu.ixvoza.apps.models.ott.LandeRio
import hu.ixvoza.apps.myvodafone.R
import io.reactivex.Observable
import landerio.LandeRioAction
import landerio.LandeRioHeader
import landerio.LandeRioLocation
import landerio.LandeRioSection
import landerio.LandeRioSubscription
import localization.LocalizationHelper
import reload.ReloadManager
import rxutils.RxUtils
import util.BuilderUtils

/**
 * The details of one OTT service (id, from the screen's link): initialize fetches it, a fetched LandeRio
 * goes into events as Loaded (ViewModelCallback 0), and its name becomes the screen's title and its
 * parts the rows of the screen's list (items): the header, the subscriptions that have it, its places in rank
 * order, and its action.
 */
class MyServicesLandeRioViewModel(
    configUpdater: ConfigStore,
    configValueProvider: TextProvider,
    localizationHelper: LocalizationHelper,
    val formatter: LocalizedFormatter,
    val productInteractor: ProductRepository,
    reloadManager: ReloadManager
) : BaseViewModel(), LandeRioViewModelContract {

    @JvmField val events = EventStream<State2>()

    /**
     * Set to the service's name once the details arrive.
     */
    override val title = MutableLiveData<String>()

    /** The rows of the screen's list: LandeRioHeader, LandeRioSection, LandeRioSubscription, LandeRioLocation and LandeRioAction. */
    val items = MutableLiveData<List<Any>>()

    /** Whether the details are in: the layout shows its list by this flag (the binding sets the container visible while it is true). */
    private val shown = MutableLiveData(false)

    /** The service whose details are shown. */
    var id: String? = null

    sealed class State2 {
        class Loaded(@JvmField val landeRio: LandeRio) : State2()
    }

    init {
        val disposable = Observable.wrap(events)
            .subscribe({
                // Each Loaded replaces the whole list rather than adding to it.
                if (it is State2.Loaded) {
                    title.value = it.landeRio.name
                    items.value = rowsOf(it.landeRio)
                    shown.value = true
                }
            }, ResponseHandlers.responseHandler0)
        DisposableBinder.bind(disposable, this)
    }

    /** Fetches the service's details; a failure is logged and the list stays as it is. */
    override fun initialize() {
        // Without an id nothing is fetched and no progress is shown.
        val serviceId = id ?: return
        val disposable = productInteractor.fetchOttDetails(serviceId).bindViewModel(this)
            .subscribe(ViewModelCallback(this, 0), ResponseHandlers.responseHandler0)
        RxUtils.trackProgress(disposable, this)
        DisposableBinder.bind(disposable, this)
    }

    override fun isLoading(): LiveData<Boolean> = shown

    /** The price is formatted in its unit (HUF when it has none) and followed by its frequency, as the OTT tab's rows. */
    private fun rowsOf(service: LandeRio): List<Any> {
        val value = service.price?.value
        // For example, value 1990 with a null unit is formatted with HUF, and a null price or
        // value leaves price null.
        val price = if (value != null) formatter.formatCurrency(value, service.price?.unit ?: "HUF") else null
        val rows = ArrayList<Any>()
        rows.add(LandeRioHeader(
            service.icon, service.name, service.description, service.description != null,
            BuilderUtils.concat(price ?: "", service.frequencyOfPayment ?: ""), price != null || service.frequencyOfPayment != null,
            null, false, null
        ))
        // Null entries are dropped and the rest sorted by rank with null ranks last. The sort is
        // stable, so ranks 2, null, 1 come out as 1, 2, null, and equal ranks keep their order.
        val subscriptions = service.subscriptions.orEmpty().filterNotNull().sortedWith(compareBy(nullsLast()) { it.rank })
        // The section title is added only when at least one subscription remains.
        if (subscriptions.isNotEmpty()) {
            rows.add(LandeRioSection(R.string.my_services_ott_details_subscriptions_section_title))
            for (subscription in subscriptions) {
                // ACTIVE gets the green badge, OFFERED or no status gets none, and every other
                // status gets orange; the badge flag follows whether one was chosen.
                val badge = when (subscription.status) {
                    ServiceStatus.ACTIVE -> R.drawable.bg_badge_green
                    ServiceStatus.OFFERED, null -> null
                    else -> R.drawable.bg_badge_orange
                }
                rows.add(LandeRioSubscription(subscription.name, subscription.msisdn, badge, badge != null))
            }
        }
        // Locations are filtered and ordered like the subscriptions, each becoming a row of city,
        // address and activation data.
        val locations = service.locations.orEmpty().filterNotNull().sortedWith(compareBy(nullsLast()) { it.rank })
        if (locations.isNotEmpty()) {
            rows.add(LandeRioSection(R.string.my_services_ott_details_locations_section_title))
            locations.forEach { rows.add(LandeRioLocation(it.zipAndCity, it.address, it.activationCode, it.activationLink)) }
        }
        // An action missing its title or its link adds no row.
        service.action?.let { if (it.title != null && it.link != null) rows.add(LandeRioAction(it.title, it.link)) }
        return rows
    }
}
