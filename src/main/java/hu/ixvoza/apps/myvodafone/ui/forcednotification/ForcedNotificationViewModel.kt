/*
 * Loads a forced notification by id, publishes it, and handles the actions the user takes on it.
 * The id must be set through setNotificationId before any load or server action can happen. Loads
 * come from configuration emissions, from initialize once the first app load is done, and from
 * every onResume. An action that carries its own notificationId is sent to the service. Any other
 * action is resolved locally, either as a retry or as an emitted action id.
 */
package hu.ixvoza.apps.myvodafone.ui.forcednotification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import singles.withLoading
import config.ConfigUpdater
import app.callbacks.CallbackAdapter
import disposables.collectIn
import disposal.disposeWith
import forcednotification.ForcedNotificationContract
import forcednotificationstate.ForcedNotificationAction
import app.forcednotification.ForcedNotificationData as ForcedNotificationEvent
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import callbacks.LifecycleCallbacks
import app.preferences.SingleLiveEvent
import app.notification.NotificationHolder as ForcedNotificationService
import reload.ReloadManager
import utils.loading

 class ForcedNotificationViewModel(configUpdater: ConfigUpdater, private val forcedNotificationService: ForcedNotificationService, @JvmField internal val reloadManager: ReloadManager) : BaseViewModel(), ForcedNotificationContract, LifecycleCallbacks {
    @JvmField internal val notificationLiveData = MutableLiveData<ForcedNotificationEvent>()
    private val errorEvent = SingleLiveEvent<String>()
    @JvmField internal val retryEvent = SingleLiveEvent<String>()
    @JvmField internal val retryingEvent = SingleLiveEvent<Boolean>()
    /**
     * This stays null until setNotificationId is called. While it is null, loadNotification and
     * handleEvent's server call do nothing.
     */
    private var notificationId: String? = null

    init {
        // Every configuration emission loads the notification again; errors from the flow
        // are only printed.
        configUpdater.configurationFlow().subscribe(app.viewmodel.ForcedNotificationConsumer(this, 0)) { it.printStackTrace() }.collectIn(this)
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
        // No load happens until the reload manager reports that the first load is done. Later
        // onResume calls load regardless.
        if (reloadManager.isFirstLoadDone()) {
            loadNotification()
        }
    }

    override fun loadNotification() {
        // Each call starts a fresh request. If the adapted result is not a
        // ForcedNotificationEvent, the cast throws inside map, and that error is only printed.
        notificationId?.let { id ->
            forcedNotificationService.getshowForcedNotification(id)
                    .loading(this)
                    .map { CallbackAdapter(it, 0).apply(it) as ForcedNotificationEvent }
                    .subscribe(notificationLiveData::setValue) { it.printStackTrace() }
                    .disposeWith(this)
                    .collectIn(this)
        }
    }

    override fun clearNotification() {
        // Clearing is left entirely to the service; no LiveData here is reset.
        forcedNotificationService.clear()
    }

    override fun onResume() {
        loadNotification()
    }

    override fun handleEvent(event: ForcedNotificationAction) {
        val eventNotificationId = event.notificationId
        if (eventNotificationId != null) {
            val actionId = event.actionId
            // The view model's own id goes first and the event's id second. If the own id is null,
            // the action is silently dropped. On success, the event's actionId is emitted through
            // errorEvent.
            notificationId?.let { id ->
                forcedNotificationService.forcedNotificationAction(id, eventNotificationId)
                        .withLoading(this)
                        .subscribe({ errorEvent.value = actionId }, { it.printStackTrace() })
                        .disposeWith(this)
                        .collectIn(this)
            }
        } else {
            // For "retry", the reload manager reloads and retryingEvent emits true. Any other
            // action id is emitted through errorEvent.
            if (event.actionId == "retry") {
                reloadManager.reload()
                retryingEvent.value = true
            } else
                errorEvent.value = event.actionId
        }
    }
}
