package app.install

import android.app.Activity

/**
 * Controller for the in-app update flow.
 */
interface UpdateController {

    /**
     * Carries no callbacks, so any result has to be observed through other means.
     */
    fun checkUpdate()

    /**
     * Start an immediate update.
     *
     * @param [fallbackUpdateDialog] invoked if the update flow can't be started.
     * @param [continueUpdateInBackgroundDialog] invoked once the update flow was started.
     * @param [downloadFinishedDialog] invoked once update download is finished.
     */
    fun startImmediateUpdate(
        activity: Activity,
        fallbackUpdateDialog: () -> Unit,
        continueUpdateInBackgroundDialog: () -> Unit,
        downloadFinishedDialog: () -> Unit,
    )

    /**
     * Start a flexible update.
     *
     * @param [fallbackUpdateDialog] invoked if the update flow can't be started.
     */
    fun startFlexibleUpdate(
        activity: Activity,
        fallbackUpdateDialog: () -> Unit,
    )
}
