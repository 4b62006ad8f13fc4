/*
 * Declares the my-plan view model as the tab sees it: LiveData for the rows and the texts, load
 * and retry, and onAction, which MyPlanFragment's adapter calls.
 */
package myplan

import androidx.lifecycle.LiveData
import app.myservices2.TypedItem

/**
 * What the my-plan screen reads from and sends to its view model (NorsaLixViewModel).
 */
interface MyPlanCallbacks {
    fun observeItems(): LiveData<List<TypedItem>>

    fun observeButtonText(): LiveData<String>

    fun observeSubtitle(): LiveData<String>

    fun observeErrorMessage(): LiveData<String>

    fun observeTitle(): LiveData<String>

    fun loadMyPlan()

    fun onRetry()

    // Sends the chosen action of a notification (by their ids) to the service.
    fun onAction(id: String?, actionId: String?)
}
