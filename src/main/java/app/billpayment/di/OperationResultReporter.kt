/*
 * Reports an operation outcome to the tracking listener as a screen event named from the screen
 * name plus a result suffix.
 */
package app.billpayment.di

import app.analytics.FlaggedTrackingListener
import hu.ixvoza.apps.models.common.OperationResult

class OperationResultReporter(val logger: FlaggedTrackingListener) {

    fun logResult(screenName: String, label: String, operationResult: OperationResult?) {
        // A null or unlisted result falls to else, so "Bills" with null gives "Bills:Unknown".
        val scorePostfix = when (operationResult) {
            OperationResult.SUCCESS -> "Success"
            OperationResult.FAILED -> "Failed"
            OperationResult.PENDING -> "Pending"
            else -> "Unknown"
        }

        logger.trackScreen("$screenName:$scorePostfix", label)
    }
}
