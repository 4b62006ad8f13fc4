/*
 * SavedState form of the same two nullable fields that TopUpArgs carries.
 */
package topup

import savedstate.SavedState

data class TopUpSavedState(
    val selfTopUp: Boolean?,
    val contactId: String?
) : SavedState
