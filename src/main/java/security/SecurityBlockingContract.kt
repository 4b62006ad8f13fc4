/*
 * The screen passes a possibly null reason to setBlockReason and observes getErrorState for what
 * to show.
 */
package security

import androidx.lifecycle.LiveData
import app.security.SecurityBlockingState

/**
 * Security blocking screen: the texts and image shown for the reason the app is blocked.
 */
interface SecurityBlockingContract {
    fun getErrorState(): LiveData<SecurityBlockingState>

    fun setBlockReason(blockReason: String?)
}
