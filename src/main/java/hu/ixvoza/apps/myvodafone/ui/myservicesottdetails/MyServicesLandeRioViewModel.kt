package hu.ixvoza.apps.myvodafone.ui.myservicesottdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.ProductRepository
import app.configuration.ConfigStore
import app.configuration.TextProvider
import app.dashboard.ResponseHandlers
import app.localization.LocalizedFormatter
import app.ui.callbacks.LandeRioViewModelContract
import disposables.DisposableBinder
import events.EventStream
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.ott.LandeRio
import io.reactivex.Observable
import localization.LocalizationHelper
import reload.ReloadManager

/**
 * The details of one OTT service: a fetched LandeRio goes into events as Loaded
 * (ViewModelCallback 0), and its name becomes the screen's title.
 */
class MyServicesLandeRioViewModel(
    configUpdater: ConfigStore,
    configValueProvider: TextProvider,
    localizationHelper: LocalizationHelper,
    formatter: LocalizedFormatter,
    productInteractor: ProductRepository,
    reloadManager: ReloadManager
) : BaseViewModel(), LandeRioViewModelContract {

    @JvmField val events = EventStream<State2>()

    override val title = MutableLiveData<String>()

    sealed class State2 {
        class Loaded(@JvmField val landeRio: LandeRio) : State2()
    }

    init {
        val disposable = Observable.wrap(events)
            .subscribe({ if (it is State2.Loaded) title.value = it.landeRio.name }, ResponseHandlers.responseHandler0)
        DisposableBinder.bind(disposable, this)
    }

    override fun initialize() {}

    override fun isLoading(): LiveData<Boolean> = loading
}
