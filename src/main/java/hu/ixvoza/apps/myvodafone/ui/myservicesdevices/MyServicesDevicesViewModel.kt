/*
 * Shows the devices of the current subscription as a list of items. The pageState subject, also
 * exposed as stateSubject, is combined with the configuration flow, mapped by DevicesListMapper
 * and delivered to a DevicesResultConsumer, which fills the items LiveData. loadDevices, refresh
 * and observeProducts each fetch equipment from the product repository. Helper classes read the
 * subject, the LiveData and the text provider through the internal fields.
 */
package hu.ixvoza.apps.myvodafone.ui.myservicesdevices

import app.ui.listeners.MultiActionCallback
import androidx.lifecycle.MutableLiveData as p_2
import callbacks.LifecycleCallbacks
import app.configuration.ConfigStore
import app.configuration.TextProvider
import deviceitems.ButtonItem
import deviceitems.MyServicesDevicesItem
import devicesfunctions.DevicesFunctions
import disposables.addTo
import io.reactivex.exceptions.Exceptions.throwIfFatal
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.customer.SubscriptionType
import hu.ixvoza.apps.models.product.EquipmentInfoV2
import hu.ixvoza.apps.myvodafone.R
import java.util.Objects
import myservices2.DevicesListMapper
import myservices2.DevicesResultConsumer
import myservices2.DevicesViewModelContract
import app.auth.ProductRepository
import app.support.bindViewModel
import reactive.observeInViewModel
import reload.ReloadManager
import app.session2.SessionState
import app.refresh.Refreshable

class MyServicesDevicesViewModel(
    configUpdater: ConfigStore,
    private val configValueProvider: TextProvider,
    private val productInteractor: ProductRepository,
    @JvmField internal val sessionManager: SessionState,
    private val reloadManager: ReloadManager
) : BaseViewModel(), DevicesViewModelContract, Refreshable, LifecycleCallbacks {
    /**
     * The same LiveData object is exposed as devices and returned by getDevices.
     */
    private val items = p_2<List<MyServicesDevicesItem>>()
    private val pageState = io.reactivex.subjects.BehaviorSubject.create<ViewState>()
    // Names the myservices2 Java helpers read (same objects).
    @JvmField internal val stateSubject = pageState
    @JvmField internal val devices = items
    @JvmField internal val configValues = configValueProvider

    override fun getDevices() = items

    init {
        // No item list is produced until both pageState and the configuration flow have emitted at
        // least once.
        val withConfig = io.reactivex.Observable.combineLatest(pageState, configUpdater.configurationFlow, DevicesFunctions.stateCombiner)
        val mapper = DevicesListMapper(this)
        // Mapped lists go to the consumer with mode 2, errors go to
        // DevicesFunctions.errorConsumer, and completion is ignored.
        val observer = io.reactivex.internal.observers.LambdaObserver(DevicesResultConsumer(this, 2), DevicesFunctions.errorConsumer, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
        Objects.requireNonNull(observer, "observer is null")
        // Subscribes the mapped stream; errors thrown while subscribing are reported and rethrown as NPE
        try {
            withConfig.map(mapper).subscribe(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throwIfFatal(e)
            io.reactivex.plugins.RxJavaPlugins.onError(e)
            val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            npe.initCause(e)
            throw npe
        }
        addTo(observer, this)
    }

    override fun initialize() {
        // Equipment is fetched only when the reload manager asks for it; otherwise the current
        // items are kept.
        if (reloadManager.isReloadRequired) {
            loadDevices()
        }
    }

    /**
     * Gives true only for a postpaid or prepaid subscription whose config flag reads "true",
     * ignoring case; any other flag text, or a missing subscription, gives false.
     */
    fun isSimActionAvailable() =
        (sessionManager.subscription2?.type == SubscriptionType.POSTPAID
                || sessionManager.subscription2?.type == SubscriptionType.PREPAID)
                && configValueProvider.getText("my_services_devices_sim_enabled").toBoolean()

    fun createNoDevicesItem() = ButtonItem(
        imageUrl = configValueProvider.getImageUrl("my_services_devices_no_devices_image"),
        labelTextId = R.string.my_services_devices_no_devices_label,
        labelMarginTopId = R.dimen.my_services_devices_no_devices_margin_top
    )

    override fun observeProducts() {
        val equipment = productInteractor.fetchEquipment().bindViewModel(this)
        // ConsumerSingleObserver takes the success consumer first, so DevicesListMapper receives
        // the fetched equipment and the consumer with mode 1 receives errors.
        val observer = io.reactivex.internal.observers.ConsumerSingleObserver(DevicesListMapper(this), DevicesResultConsumer(this, 1))
        equipment.subscribe(observer)
        addTo(observer, this)
    }

    override fun loadDevices() {
        // Success goes to the consumer with mode 0 and errors go to MultiActionCallback with code
        // 4.
        val disposable = productInteractor.fetchEquipment()
            .observeInViewModel(this)
            .subscribe(DevicesResultConsumer(this, 0), MultiActionCallback(this, 4))
        disposable.addTo(this)
        addTo(disposable, this)
    }

    override fun refresh() {
        // Unlike initialize, this reloads without checking the reload manager.
        loadDevices()
    }

    /**
     * Either a loaded equipment set or the case where there are no devices to show.
     */
    sealed class ViewState {
        class WithEquipment(val equipment: EquipmentInfoV2) : ViewState()
        object NoDevices : ViewState()
    }
}
