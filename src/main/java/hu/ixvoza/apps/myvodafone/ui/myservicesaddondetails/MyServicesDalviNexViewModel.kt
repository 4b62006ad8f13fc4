package hu.ixvoza.apps.myvodafone.ui.myservicesaddondetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.refresh.Refreshable
import myservices.AllaVoService
import app.dalvinex.DalviNexPresenter
import app.configuration.ConfigStore
import app.configuration.TextProvider
import myservices.MyServicesDalviNex
import myservices.MyServicesDalviNexAction
import io.reactivex.subjects.BehaviorSubject
import app.preferences.SingleLiveEvent
import localization.LocalizationHelper
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.datapurchase.DalviNex
import app.dalvinex.DalviNexMapper
import io.reactivex.Observable
import tracking.track
import app.support.bindViewModel
import app.support.bindViewModelCancel
import requests.trackRequest
import reload.ReloadManager
import callbacks.LifecycleCallbacks
import app.analytics4.EventRecorder
import app.localization.LocalizedFormatter

/**
 * Loads one add-on by id and maps it, with the current configuration, into display details and
 * action links.
 */
class MyServicesDalviNexViewModel(
    configUpdater: ConfigStore,
    @JvmField internal val configValueProvider: TextProvider,
    @JvmField internal val localizationHelper: LocalizationHelper,
    @JvmField internal val formatter: LocalizedFormatter,
    private val myServicesAllaVoService: AllaVoService,
    private val reloadManager: ReloadManager,
    private val myServicesAnalyticsManager: EventRecorder
) : BaseViewModel(), DalviNexPresenter, Refreshable, LifecycleCallbacks {
    private var pendingAction: MyServicesDalviNexAction? = null
    private var selectedAddonId: String? = null

    override fun setSelectedAddonId(selectedAddonId: String?) {
        this.selectedAddonId = selectedAddonId
    }

    @JvmField internal val dalviNexLiveData = MutableLiveData<MyServicesDalviNex>()
    override fun getDalviNexLiveData() = dalviNexLiveData as LiveData<MyServicesDalviNex>

    private val errorLiveData = SingleLiveEvent<String>()
    override fun getErrorLiveData(): SingleLiveEvent<String> = errorLiveData

    private val messageLiveData = SingleLiveEvent<String>()
    override fun getLinkEvent(): SingleLiveEvent<String> = messageLiveData

    @JvmField internal val stateSubject = BehaviorSubject.create<DalviNexState>()

    init {
        // Reset on creation and on clearing keeps the reload flag from carrying over between
        // screens.
        reloadManager.reset()

        // Combining with the configuration stream remaps the same state when texts change; any
        // state other than Loaded maps with null details.
        Observable.combineLatest(stateSubject, configUpdater.configurationFlow) { state, _ -> state }
            .map { state ->
                DalviNexMapper(this, 0).apply(state) as MyServicesDalviNex
            }
            .subscribe({ details ->
                dalviNexLiveData.setValue(details)
            }, { it.printStackTrace() })
            .track(this)
    }

    override fun onCleared() {
        super.onCleared()
        reloadManager.reset()
    }

    /**
     * Unlike reloadAddon, a retry is not tracked as a request, so it shows no loading state for
     * the request.
     */
    override fun retry() {
        selectedAddonId?.let {
            myServicesAllaVoService.getAddon(it)
                .bindViewModelCancel(this)
                .subscribe({ details ->
                    stateSubject.onNext(DalviNexState.Loaded(details))
                }, {
                    // A failed load maps to Empty so the view gets a result instead of staying on
                    // the previous details.
                    stateSubject.onNext(DalviNexState.Empty)
                })
                .track(this)
        }
    }

    override fun reloadAddon() {
        selectedAddonId?.let {
            val disposable = myServicesAllaVoService.getAddon(it)
                .bindViewModel(this)
                .subscribe({ details ->
                    stateSubject.onNext(DalviNexState.Loaded(details))
                }, {
                    stateSubject.onNext(DalviNexState.Empty)
                })
            disposable.trackRequest(this)
            disposable.track(this)
        }
    }

    override fun clearSelection() {
        myServicesAllaVoService.selectedAddon = null
        myServicesAllaVoService.selectedPrice = null
    }

    /**
     * The add-on loads on create only when the reload manager is not ready; the flag is reset
     * first.
     */
    override fun onLifecycleCreate() {
        if (!reloadManager.isReady) {
            reloadManager.reset()
            reloadAddon()
        }
    }

    /**
     * The action is remembered before the warning check so handlePendingAction can complete it
     * after the user confirms.
     */
    override fun onActionClicked(action: MyServicesDalviNexAction) {
        myServicesAnalyticsManager.mapValue(myServicesAllaVoService.selectedAddon?.name, action.title)

        pendingAction = action

        // A non-empty warning is shown first and stops here; the price and link are applied only
        // through handlePendingAction.
        if (!action.warningText.isNullOrEmpty()) {
            errorLiveData.setValue(action.warningText)
            return
        }

        action.price?.let {
            myServicesAllaVoService.selectedPrice = it
        }

        messageLiveData.setValue(action.link)
    }

    override fun handlePendingAction() {
        // Clears the warning event before navigating so it does not show again.
        errorLiveData.setValue(null)

        pendingAction?.let { action ->
            action.price?.let {
                myServicesAllaVoService.selectedPrice = it
            }
            messageLiveData.setValue(action.link)
        }
    }

    override fun refresh() {
        reloadAddon()
    }

    // Loading starts from onLifecycleCreate, so the base hook has nothing to do.
    override fun initialize() {
        // Back from an operation's result that changed the add-on (its answer asked for a reload), the details load
        // its new state; resetting first marks the new load as current, as the offer details do.
        if (!reloadManager.isUpToDate()) {
            reloadManager.reset()
            reloadAddon()
        }
    }

    sealed class DalviNexState {
        object Empty : DalviNexState()
        class Loaded(val details: DalviNex) : DalviNexState()
    }
}
