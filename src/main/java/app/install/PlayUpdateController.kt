/*
 * Drives in-app updates through an AppUpdateManager. Both start methods request the current
 * AppUpdateInfo, handle the result on the main thread, and show the fallback dialog if the request
 * fails. The flexible path hands the info straight to launchUpdateFlow. The immediate path first
 * registers an install-state listener, stores it in installListener, and then passes the info to a
 * separate success listener. launchUpdateFlow chooses the update type and request code, then
 * either starts the flow or falls back.
 */
package app.install

import android.app.Activity
import android.content.IntentSender
import android.content.SharedPreferences
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener

/**
 * A basic implementation of UpdateController.
 */
class PlayUpdateController(
    @JvmField val manager: AppUpdateManager,
    @JvmField val preferences: SharedPreferences,
) : UpdateController {

    /**
     * Holds the listener most recently registered by startImmediateUpdate, and a no-op listener
     * until then.
     */
    @JvmField var installListener: InstallStateUpdatedListener = NoOpInstallStateListener.INSTANCE

    override fun checkUpdate() {
        // Delegates straight to the manager's completeUpdate without requesting update info first.
        manager.completeUpdate()
    }

    override fun startImmediateUpdate(
        activity: Activity,
        fallbackUpdateDialog: () -> Unit,
        continueUpdateInBackgroundDialog: () -> Unit,
        downloadFinishedDialog: () -> Unit,
    ) {
        // The install-state listener is stored and registered before the info request is made, so
        // it is already in place when any flow starts.
        InstallStateListener(this, downloadFinishedDialog).also {
            installListener = it
            manager.registerListener(it)
        }

        manager.appUpdateInfo.apply {
            // Both the success and failure callbacks run on the main thread, so every dialog is
            // invoked from it.
            addOnSuccessListener(
                TaskExecutors.MAIN_THREAD,
                AppUpdateInfoListener(
                    this@PlayUpdateController,
                    activity,
                    fallbackUpdateDialog,
                    continueUpdateInBackgroundDialog,
                    downloadFinishedDialog,
                )
            )
            addOnFailureListener(TaskExecutors.MAIN_THREAD) { fallbackUpdateDialog() }
        }
    }

    override fun startFlexibleUpdate(
        activity: Activity,
        fallbackUpdateDialog: () -> Unit,
    ) {
        manager.appUpdateInfo.apply {
            addOnSuccessListener(TaskExecutors.MAIN_THREAD) {
                // On this path continueUpdateInBackgroundDialog and downloadFinishedDialog keep
                // their empty defaults.
                this@PlayUpdateController.launchUpdateFlow(
                    activity = activity,
                    fallbackUpdateDialog = fallbackUpdateDialog,
                    info = it,
                    immediate = false,
                )
            }
            addOnFailureListener(TaskExecutors.MAIN_THREAD) { fallbackUpdateDialog() }
        }
    }

    /**
     * Example: immediate=true gives type 1 and request code 202, while false gives type 0 and code
     * 201; both pairs go to startUpdateFlowForResult.
     */
    fun launchUpdateFlow(
        activity: Activity,
        fallbackUpdateDialog: () -> Unit,
        info: AppUpdateInfo,
        immediate: Boolean,
        continueUpdateInBackgroundDialog: () -> Unit = {},
        downloadFinishedDialog: () -> Unit = {},
    ) {
        // update type and request code
        val (type, code) =
            if (immediate) Pair(1, 202)
            else Pair(0, 201)

        when (info.updateAvailability()) {
            // Values 0 and 1 only show the fallback; any value outside 0 to 3 matches no branch
            // and does nothing.
            0, 1 -> {
                fallbackUpdateDialog()
            }
            2, 3 -> {
                try {
                    manager.startUpdateFlowForResult(info, type, activity, code)
                    // Only the non-immediate path invokes the follow-up dialogs after the flow
                    // starts.
                    if (!immediate) {
                        continueUpdateInBackgroundDialog()

                        // The flag defaults to false when the key is absent, so the
                        // finished-download dialog appears only after the flag has been stored as
                        // true.
                        if (preferences.getBoolean("download_finished_but_not_installed", false))
                            downloadFinishedDialog()
                    }
                } catch (e: IntentSender.SendIntentException) {
                    // Only SendIntentException is caught here, which shows the fallback and logs
                    // the error; any other exception propagates.
                    fallbackUpdateDialog()

                    timber.log.Timber.d(e)
                }
            }
        }
    }
}
