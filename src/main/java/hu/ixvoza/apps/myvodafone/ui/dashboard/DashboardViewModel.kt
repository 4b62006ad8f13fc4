/*
 * Loads the home dashboard, turns the response into rows and handles taps on tiles, banners,
 * eligibility carousels and notification actions. Fetches from onScreenStarted and refresh pass
 * their result to DashboardCallback, and the init pipeline combines the latest UiState with
 * configuration changes, hands each state to DashboardCallback, maps Loaded states to rows with
 * DashboardTileMapper and delivers them to DashboardObserver. A block of internal fields exposes
 * private state under the names those helpers read. The tap handlers change the current rows and
 * post the list again so observers redraw. initialize, run on every resume, turns light
 * notifications on and fetches only when the reload manager says the data is not up to date.
 */
package hu.ixvoza.apps.myvodafone.ui.dashboard

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.HomeRepository
import app.auth.MvaRepository
import app.configuration.ConfigStore
import app.configuration.GlobalDashboardProvider
import app.configuration.TextProvider
import app.dashboard.DashboardViewModelContract
import app.dashboard.DashboardTileMapper
import app.dashboard.DashboardCallback
import app.dashboard.DashboardObserver
import app.dashboard.NamedLiveData
import app.dashboard.model.ShowMoreTile
import app.dashboard.row.CarouselRow
import app.dashboard.row.DashboardRow
import app.dashboard.row.PrimaryRow
import app.dashboard.row.SingleRow
import app.preferences.SingleLiveEvent
import app.session2.SessionState
import app.support.bindViewModel
import binding.bindViewModelInitial
import disposal.launch
import app.dashboard.eio.EioItem
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.dashboard.DashboardBaseTile
import hu.ixvoza.apps.models.dashboard.DashboardResponseV2
import hu.ixvoza.apps.models.dashboard.DashboardSimpleTile
import hu.ixvoza.apps.models.dashboard.EligibilityInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import lightnotification.LightNotificationConfig
import nonce.MvaClientNonceManager
import app.refresh.Refreshable
import reload.ReloadManager
import callbacks.LifecycleCallbacks
import tracking.trackRefresh

class DashboardViewModel (
    configUpdater: ConfigStore,
    @JvmField internal val configValueProvider: TextProvider,
    @JvmField internal val configDashboardProvider: GlobalDashboardProvider,
    private val dashboardInteractorV2: HomeRepository,
    private val notificationInteractor: MvaRepository,
    private val reloadManager: ReloadManager,
    private val mvaClientNonceManager: MvaClientNonceManager,
    private val sessionManager: SessionState
): BaseViewModel(), DashboardViewModelContract, Refreshable, LifecycleCallbacks {

    /**
     * Set to the localized message of a failed fetch from onScreenStarted or refresh.
     */
    private val errorMessage = MutableLiveData<String?>()
    @JvmField internal val greeting = NamedLiveData<String?>()
    private val dashboardRows = NamedLiveData<List<DashboardRow>>()
    private val eligibilityInfo = MutableLiveData<EligibilityInfo?>()
    private val notificationActions: MutableLiveData<List<EioItem>> = MutableLiveData()
    /**
     * Exposed both by getRefreshState and as lightNotificationLiveData; onPause sets it to null.
     */
    private val refreshState = SingleLiveEvent<LightNotificationConfig>()
    /** Whether light notifications are shown: true from initialize (the screen resumed) until onPause or setLoadingVisible(false). */
    @JvmField internal var lightNotificationsEnabled = true
    /**
     * loadingVisible is delegated to lightNotificationsEnabled, so writing either one changes the
     * same value; the annotation renames its generated setter.
     */
    @set:JvmName("setLightNotificationsEnabled")
    private var loadingVisible by this::lightNotificationsEnabled

    /**
     * Holds the latest state; nothing renders until both this subject and the configuration have
     * emitted at least once.
     */
    @JvmField internal val uiStateSubject = BehaviorSubject.create<UiState>()

    // The view model's parts under the names the dashboard's state callback (DashboardCallback) and
    // row observer (DashboardObserver) read them.
    @JvmField internal val uiState = uiStateSubject
    @JvmField internal val rows = dashboardRows
    @JvmField internal val textProvider = configValueProvider
    @JvmField internal val productInteractor = sessionManager
    @JvmField internal val resourceLiveData = MutableLiveData<String?>()
    @JvmField internal val lightNotificationLiveData = refreshState
    @JvmField internal val eligibilityLiveData = eligibilityInfo
    @JvmField internal val topActions = notificationActions
    @JvmField internal val events = Events()

    // One-shot events of the dashboard; d emits one, as the row observer calls it.
    sealed class Event {
        object LoadFailed : Event()
    }

    class Events : MutableLiveData<Event>() {
        fun d(event: Event) = postValue(event)
    }

    // States emitted by the dashboard loading
    sealed class UiState {
        object Empty: UiState()
        class Loaded(
            @JvmField
            val response: DashboardResponseV2
        ): UiState()
    }

    /**
     * Each state goes to DashboardCallback first and is mapped afterwards; a non-Loaded state
     * becomes an empty row list that still reaches the observer, and stream errors go to the
     * second DashboardObserver.
     */
    init {
        // Combines the latest state with the configuration and renders the dashboard rows
        Observable.combineLatest(uiStateSubject, configUpdater.configurationFlow) { state, _ -> state }
            .doOnNext { state ->
                DashboardCallback(this, 1).accept(state)
            }
            .map { state ->
                if (state is UiState.Loaded) DashboardTileMapper(this, 0).apply(state) as List<DashboardRow>
                else emptyList<DashboardRow>()
            }
            .subscribe(DashboardObserver(this, 1), DashboardObserver(this, 0))
            .launch(this)
    }

     override  fun getErrorMessage(): LiveData<String?> {
        return errorMessage
    }

     override fun getDashboardRows(): LiveData<List<DashboardRow>> {
        return dashboardRows
    }

     /**
      * The initial load is bound with bindViewModelInitial; unlike refresh, it is not tracked and
      * a failure does not invalidate the reload manager.
      */
     override  fun onScreenStarted() {
        dashboardInteractorV2
            .fetchDashboard()
            .bindViewModelInitial(this)
           .subscribe(DashboardCallback(this, 0)::accept, { errorMessage.value = it.localizedMessage })
           .launch(this)
    }


     /**
      * Sends the action with the client nonce only when both ids are present; success is ignored
      * and a failure is only printed.
      */
     override  fun onNotificationActionClicked(notificationId: String?, notificationActionId: String?) {
        if (notificationId != null && notificationActionId != null) {
            notificationInteractor
                .connectMva(mvaClientNonceManager.clientNonce, notificationId, notificationActionId)
                .subscribe({ }, { it.printStackTrace() })
                .launch(this)
        }
    }

     override  fun getNotificationActions(): LiveData<List<EioItem>> = notificationActions

     override  fun getGreeting(): LiveData<String?> = greeting

     /**
      * Sets the selected index on the row equal to data, in place, then posts the same list again
      * so observers are notified; a null data or a row not in the list changes nothing.
      */
     override  fun onTileClicked(data: PrimaryRow?, index: Int) {
        val items = dashboardRows.value.orEmpty()
        items.find { it == data }?.let {
            (items[items.indexOf(it)] as PrimaryRow).index = index
            dashboardRows.value = items
        }
    }

     override  fun setLoadingVisible(visible: Boolean) {
        this.loadingVisible = visible
    }

     override fun getEligibilityInfo(): LiveData<EligibilityInfo?> = eligibilityInfo

     override  fun onScreenResumed() {
        initialize()
    }

     override  fun getRefreshState(): SingleLiveEvent<LightNotificationConfig> = refreshState

     /**
      * Swaps the banner row for its tile's menus at the same position, so rows [A, banner, C] with
      * menus [M1, M2] become [A, M1, M2, C]; nothing changes if data is null or absent, or its
      * tile is not a ShowMoreTile with menus.
      */
     override  fun onBannerDismissed(data: SingleRow?) {
        val rows = (dashboardRows.value ?: listOf<DashboardRow>()).toMutableList()
        val tile = data?.tile as? ShowMoreTile
        val menus = tile?.menus
        if(data != null && rows.contains(data) && menus != null) {
            val index = rows.indexOf(data)
            rows.removeAt(index)
            rows.addAll(index, menus)
            dashboardRows.value = rows
        }
    }

     /**
      * Updates the matching carousel in place; a null index or isEnabled leaves that property
      * unchanged, and the list is posted again only when the row is found.
      */
     override fun onEligibilityAction(eligibilityRow: CarouselRow?, index: Int?, isEnabled: Boolean?) {
        val rows = dashboardRows.value ?: listOf()
        rows.find { item ->
            item == eligibilityRow
        }?.let {
            val eligibility = rows[rows.indexOf(it)] as CarouselRow
            index?.let { i-> eligibility.index = i }
            isEnabled?.let { enable -> eligibility.enabled = enable }
            dashboardRows.value = rows
        }
    }

     /**
      * Turns light notifications back on at every resume; the reload manager is then invalidated
      * and its last update saved, whether or not a refresh ran.
      */
     override fun initialize() {
        loadingVisible = true
        if (!reloadManager.isUpToDate) {
            refresh()
        }
        reloadManager.invalidate()
        reloadManager.saveLastUpdate()
    }

    /**
     * Registered for refresh tracking before launch; a success takes the same DashboardCallback
     * path as the initial load.
     */
    override fun refresh() {
        val disposable = dashboardInteractorV2.fetchDashboard()
            .bindViewModel(this)
            .subscribe(DashboardCallback(this, 0)::accept, {
                errorMessage.value = it.localizedMessage
                // A failed fetch leaves the data stale, so the next resume fetches again.
                reloadManager.invalidate()
            })
        disposable.trackRefresh(this)
        disposable.launch(this)
    }

    /**
     * loadingVisible and lightNotificationsEnabled share one value, so both become false here
     * until initialize sets them true on the next resume.
     */
    override fun onPause(owner: LifecycleOwner) {
        unPauseNotifier.resumed = true
        loadingVisible = false
        refreshState.value = null
    }

    /**
     * Appends each tile to the list of its section inside sectionMap, changing those lists; tiles
     * without a sectionId or whose section has no entry are skipped, and a null tiles list adds
     * nothing. For tiles with sectionIds a, b and null and a map holding only key a, only the
     * first tile is added.
     */
    fun groupTilesBySection(sectionMap: Map<String, ArrayList<DashboardBaseTile>>, tiles: List<DashboardBaseTile>?) {
        for (tile in tiles ?: emptyList()) {
            val sectionId: String = tile.sectionId ?: continue
            val tilesOfSection: ArrayList<DashboardBaseTile> = sectionMap[sectionId] ?: continue
            tilesOfSection.add(tile)
        }
    }

    /**
     * True only for a DashboardSimpleTile whose size is exactly w100h100 and which has a
     * combineId; every other tile type returns false.
     */
    fun isCombinedTile(tile: DashboardBaseTile): Boolean {
        return when (tile) {
            is DashboardSimpleTile -> (tile).size == "w100h100" && tile.combineId != null
            else -> false
        }
    }
}
