/*
 * Maps a version check result to an update action: no action, a flexible update, an immediate
 * update with its dialog and reload callbacks, or an error log.
 */
package app.main

import app.auth.UpdateStatus
import app.auth.VersionCheckService.VersionCheckResult
import app.logging.Logger2
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity

internal class VersionCheckHandler(private val activity: MainActivity) : (VersionCheckResult?) -> Unit {
    override fun invoke(versionResult: VersionCheckResult?) {
        val status: Int = versionResult?.status ?: 0
        // A null result or status 0 picks -1 and reaches the error log; otherwise status counts
        // from 1, so status 3 reads resultOrdinals[2], which is 3, and starts a flexible update.
        when (if (status == 0) -1 else ResultIndexMap.resultOrdinals[status - 1]) {
            1, 2 -> {
            }

            3 -> {
                val updateManager = activity.inAppUpdateManager
                updateManager.startFlexibleUpdate(activity, ShowFlexibleUpdate(activity, versionResult))
            }

            4 -> {
                val updateManager = activity.inAppUpdateManager
                updateManager.startImmediateUpdate(
                    activity,
                    ShowForcedUpdate(activity, versionResult),
                    ReloadViewModel(activity),
                    ShowUpdateDialog(activity)
                )
            }

            else -> {
                Logger2.forest.error("VersionCheckResult was invalid.")
            }
        }
    }

    /**
     * Branch number for each update status ordinal.
     */
    object ResultIndexMap {
        @JvmField
        val resultOrdinals: IntArray = IntArray(UpdateStatus.values().size).also {
            it[0] = 1
            it[1] = 2
            it[2] = 3
            it[3] = 4
        }
    }
}
