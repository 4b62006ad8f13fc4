package app.main

import androidx.lifecycle.LiveData
import app.auth.VersionCheckService
import app.preferences.SingleLiveEvent
import hu.ixvoza.apps.models.dashboard.EligibilityInfo

/**
 * Contract the main screen's view model exposes to the activity for events, state and user
 * actions.
 */
interface MainViewModelContract {
    fun onRetry()
    fun refreshEligibility()
    fun getEvents(): SingleLiveEvent<Unit>
    fun getEligibility(): androidx.lifecycle.MutableLiveData<EligibilityInfo>
    fun getRefreshState(): LiveData<Unit>
    fun getLoadingLiveData(): LiveData<Unit>
    fun getAuthEvent(): LiveData<VersionCheckService.VersionCheckResult>
    fun getFirstTitle(): SingleLiveEvent<String>
    fun getSubtitle(): SingleLiveEvent<String>
    fun getMessage(): SingleLiveEvent<String>
    fun dismissAll()
    fun showError(error: String?)

    /** Opens the screen of a link that reaches the running app (after sign-in where it needs one). */
    fun handleDeepLink(link: String?)
    fun requestPermissions(
        permissions: Array<String>,
        requestCodes: Array<String>
    )
    /**
     * Runs the startup check; the activity passes the link it was opened with, which replaces the
     * stored one unless keepStored is true.
     */
    fun updateForcedLogout(message: String?, keepStored: Boolean)
}
