/*
 * The screen passes in the description detail and reset clicks, and observes the built description
 * and a nullable reset link.
 */
package blockedaccount

import androidx.lifecycle.LiveData
import app.preferences.SingleLiveEvent

/**
 * Blocked account screen: shows the description built around the detail it is given, and emits
 * the reset link when the user asks to reset the account.
 */
interface LoginBlockedAccountActions {
    val resetLinkLiveData: SingleLiveEvent<String?>

    val description: LiveData<String>

    fun onDescriptionDetail(descriptionDetail: String?)

    fun onResetLinkClicked()
}
