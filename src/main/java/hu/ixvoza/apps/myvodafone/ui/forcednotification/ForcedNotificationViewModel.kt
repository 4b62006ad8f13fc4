package hu.ixvoza.apps.myvodafone.ui.forcednotification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import singles.withLoading
import config.ConfigUpdater
import config.Configuration
import disposables.collectIn
import disposal.disposeWith
import forcednotification.ForcedNotificationContract
import forcednotificationstate.ForcedNotificationAction
import forcednotificationstate.ForcedNotificationEvent
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import callbacks.LifecycleCallbacks
import app.preferences.SingleLiveEvent
import notificationservice.ForcedNotificationService
import reload.ReloadManager
import utils.loading

 /**
  * Holds the id of the forced notification to show; nothing is loaded or sent while that id is
  * null.
  */
 class ForcedNotificationViewModel(configUpdater: ConfigUpdater, private val forcedNotificationService: ForcedNotificationService, private val reloadManager: ReloadManager) : BaseViewModel(), ForcedNotificationContract, LifecycleCallbacks {
    private val notificationLiveData = MutableLiveData<ForcedNotificationEvent>()
    private val errorEvent = SingleLiveEvent<String>()
    private val retryEvent = SingleLiveEvent<String>()
    private val retryingEvent = SingleLiveEvent<Boolean>()
    private var notificationId: String? = null

    init {
        // Every configuration emission pushes the current retry button text; errors from the flow
        // are only printed.
        configUpdater.configurationFlow().subscribe(this::onConfigurationChanged) { it.printStackTrace() }.collectIn(this)
    }

    private fun onConfigurationChanged(configuration: Configuration) {
        retryEvent.value = configuration.retryButtonText
    }

    override fun getNotificationLiveData(): LiveData<ForcedNotificationEvent> {
        return notificationLiveData
    }

    override fun getErrorEvent(): SingleLiveEvent<String> {
        return errorEvent
    }

    override fun getRetryEvent(): SingleLiveEvent<String> {
        return retryEvent
    }

    override fun getRetryingEvent(): SingleLiveEvent<Boolean> {
        return retryingEvent
    }

    override fun setNotificationId(notificationId: String?) {
        this.notificationId = notificationId
    }

    override fun initialize() {
        // Before the first load has finished nothing is fetched here; onResume still calls
        // loadNotification regardless of this check.
        if (reloadManager.isFirstLoadDone()) {
            loadNotification()
        }
    }

    override fun loadNotification() {
        // Skipped entirely when no notification id has been set, so no event is posted.
        notificationId?.let { id ->
            forcedNotificationService.getshowForcedNotification(id)
                    .loading(this)
                    .map(ForcedNotificationEvent.Companion::fromNotification)
                    .subscribe(notificationLiveData::setValue) { it.printStackTrace() }
                    .disposeWith(this)
                    .collectIn(this)
        }
    }

    override fun clearNotification() {
        forcedNotificationService.clear()
    }

    override fun onResume() {
        loadNotification()
    }

    override fun handleEvent(event: ForcedNotificationAction) {
        // An action carrying its own notification id is reported to the service together with the
        // stored id; once that call completes, the action id is posted on errorEvent.
        val eventNotificationId = event.notificationId
        if (eventNotificationId != null) {
            val actionId = event.actionId
            notificationId?.let { id ->
                forcedNotificationService.forcedNotificationAction(id, eventNotificationId)
                        .withLoading(this)
                        .subscribe({ errorEvent.value = actionId }, { it.printStackTrace() })
                        .disposeWith(this)
                        .collectIn(this)
            }
        } else {
            // Only the exact "retry" action id starts a reload and raises the retrying flag; every
            // other action without a notification id goes straight to errorEvent.
            if (event.actionId == "retry") {
                reloadManager.reload()
                retryingEvent.value = true
            } else
                errorEvent.value = event.actionId
        }
    }
}
