/*
 * Saved state for the result screen: toast title, close navigation link and result, each nullable.
 */
package app.brirono

import savedstate.SavedState

data class ZenroRioOperationResultSavedState(
    val toastScreenTitle: String?,
    val navigationLinkForToastCloseEvent: String?,
    val operationResult: ZenroRioOperationResult?
) : SavedState
