/*
 * Backs the offers menu screen. loadMenu fetches the OFFERS menu, and init keeps menuItems derived
 * from the latest Menu in menuResult paired with each configuration emission. The pairs go through
 * SharedFunctions.MENU_RESPONSE and QuataTecMapper before reaching a CallbackAdapter, so no items
 * appear until both sources have emitted.
 */
package hu.ixvoza.apps.myvodafone.ui.quatatec

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks.CallbackAdapter
import app.configuration.ConfigStore
import app.configuration.MenuProvider
import app.customeraccounts.SharedFunctions
import disposal.addToComposite
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.menu.Menu
import hu.ixvoza.apps.models.menu.MenuType
import app.auth.HomeRepository
import java.util.Objects
import localization.LocalizationHelper
import util.addDisposable
import dashboard.QuataTecMenuItem
import offersdashboard.QuataTecContract
import app.quatatec.QuataTecMapper
import app.support.bindViewModel

class QuataTecViewModel(
    configUpdater: ConfigStore,
    @JvmField internal val configMenuProvider: MenuProvider,
    @JvmField internal val localizationHelper: LocalizationHelper,
    private val dashboardInteractorV2: HomeRepository
) : BaseViewModel(), QuataTecContract {

    internal val menuItems = MutableLiveData<List<QuataTecMenuItem>>()
    /**
     * Holds the latest Menu and replays it to the combined stream set up in init.
     */
    @JvmField internal val menuResult = io.reactivex.subjects.BehaviorSubject.create<Menu>()

    init {
        // Rebuilds the menu items whenever the menu or the configuration changes
        val menuUpdates = io.reactivex.Observable.combineLatest(menuResult, configUpdater.configurationFlow, SharedFunctions.MENU_RESPONSE)
        val menuObserver = io.reactivex.internal.observers.LambdaObserver(
            CallbackAdapter(this@QuataTecViewModel, 24), SharedFunctions.MENU_ERROR,
            io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()
        )
        Objects.requireNonNull(menuObserver, "observer is null")
        // A NullPointerException thrown while subscribing is rethrown unchanged. Any other
        // non-fatal throwable goes to RxJavaPlugins.onError and is rethrown as the cause of a new
        // NullPointerException.
        try {
            menuUpdates.map(QuataTecMapper(this@QuataTecViewModel)).subscribe(menuObserver)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(e)
            io.reactivex.plugins.RxJavaPlugins.onError(e)
            val wrapped = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            wrapped.initCause(e)
            throw wrapped
        }
        // Registration happens only after subscribe has returned without throwing.
        menuObserver.addToComposite(this@QuataTecViewModel)
    }

    override fun getMenuItems(): LiveData<List<QuataTecMenuItem>> {
        return menuItems
    }

    /**
     * The success result goes to QuataTecMapper and errors go to
     * SharedFunctions.MENU_SECOND_ERROR, not the MENU_ERROR handler used in init.
     */
    override fun loadMenu() {
        val menuRequest = dashboardInteractorV2.fetchMenu(MenuType.OFFERS.value)
            .bindViewModel(this@QuataTecViewModel)
        val menuObserver = io.reactivex.internal.observers.ConsumerSingleObserver(QuataTecMapper(this@QuataTecViewModel), SharedFunctions.MENU_SECOND_ERROR)
        menuRequest.subscribe(menuObserver)
        menuObserver.addDisposable(this@QuataTecViewModel)
        menuObserver.addToComposite(this@QuataTecViewModel)
    }


    override fun initialize() {}

}
