/*
 * Wraps a possibly null operation result as SavedState, so an absent result can be saved.
 */
package settings.payment2

import savedstate.SavedState

data class NormeTorCardOperationResultSavedState(val operationResult: NormeTorCardOperationResult?):
    SavedState
