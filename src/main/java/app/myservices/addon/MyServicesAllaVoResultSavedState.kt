/*
 * Bundles the optional toast title, close-event navigation link and operation result as
 * SavedState.
 */
package app.myservices.addon

import savedstate.SavedState

data class MyServicesAllaVoResultSavedState(
  val toastScreenTitle: String?,
  val navigationLinkForToastCloseEvent: String?,
  val operationResult: MyServicesAllaVoResult?
) : SavedState
