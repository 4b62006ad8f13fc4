/*
 * Saved-state snapshot with an optional toast-close navigation link and result model.
 */
package offerresult

import savedstate.SavedState

data class DortaRenSavedState(
    val navigationLinkForToastCloseEvent: String?,
    val operationResult: DortaRen?
) : SavedState
