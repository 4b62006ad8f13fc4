/*
 * Extends the shared action view model with the simple result's state and events, and makes its
 * onActionClick call dismiss unless an implementer overrides it.
 */
package results

import androidx.lifecycle.MutableLiveData
import app.preferences.SingleLiveEvent
import normetor.result.SimpleResult

/** The simple result screen's view model, as SimpleResultViewModel overrides it. */
interface SimpleResultActions : app.normetor.result.action.SimpleResultActionViewModel {
    val liveState: MutableLiveData<SimpleResult>
    val eventChannel: SingleLiveEvent<Unit>
    fun selectAction(action: String, status: String)
    fun dismiss()

    /** The result's button closes the screen. */
    override fun onActionClick() = dismiss()
}
