/*
 * Builds the settings list from a menu fetched through the home repository, recombined with the
 * configuration. load pushes the fetched menu into menuSubject, and the chain in init maps the
 * latest menu through the menu provider whenever either the menu or the configuration emits. Fetch
 * failures show up as a message on snackbarMessage rather than in the list.
 */
package hu.ixvoza.apps.myvodafone.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callbacks.LifecycleCallbacks
import util.optional.Optional as OptionalValue
import app.configuration.MenuProvider as ConfigMenuProvider
import config.ConfigUpdater
import extensions.addToDisposables
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.menu.Menu
import hu.ixvoza.apps.models.menu.MenuType
import app.auth.HomeRepository as DashboardInteractorV2
import logging.Logger
import io.reactivex.Observable as ObservableCombiner
import settings.model.SettingsEntry
import settings.ui.SettingsViewModelApi as SettingsContract
import io.reactivex.subjects.BehaviorSubject as StateSubject
import tracking.trackDisposable
import app.support.bindViewModel
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    configUpdater: ConfigUpdater,
    val configMenuProvider: ConfigMenuProvider,
    private val dashboardInteractorV2: DashboardInteractorV2
) : BaseViewModel(), SettingsContract, LifecycleCallbacks {
    private val menuItems = MutableLiveData<List<SettingsEntry>>()
    private val headerTitle = MutableLiveData<String>()

    /**
     * Holds the last fetched menu; the list is produced only after both this subject and the
     * configuration flow have emitted at least once.
     */
    private val menuSubject: StateSubject<OptionalValue<Menu>> = StateSubject.create()

    /**
     * An exception from getSettingsItems is logged and ends the chain, after which no later menu
     * or configuration change updates the list.
     */
    init {
        // Rebuilds the settings entries whenever the menu or the configuration changes
        ObservableCombiner.combineLatest(menuSubject, configUpdater.getConfigurationFlow()) { menu, _ -> menu }
            .map { configMenuProvider.getSettingsItems(it) }
            .subscribe({ menuItems.value = it }, { Logger.error(it) })
            .addToDisposables(this)
    }

    override val snackbarMessage: LiveData<String> get() {
        return headerTitle
    }

    override val settingsItems: LiveData<List<SettingsEntry>> get() {
        return menuItems
    }

    override fun onRetry() {
        load()
    }

    override fun load() {
        // Each call starts a new fetch with its own subscription. On failure, the error message,
        // which may be null, goes to snackbarMessage and the previous list stays.
        val disposable = dashboardInteractorV2.fetchMenu(MenuType.SETTINGS.value)
            .bindViewModel(this)
            .subscribe(
                { menuSubject.onNext(OptionalValue.Present(it)) },
                { headerTitle.value = it.message }
            )
        disposable.trackDisposable(this)
        disposable.addToDisposables(this)
    }

    override fun initialize() {
        // The first fetch happens here, and onRetry repeats it.
        load()
    }
}
