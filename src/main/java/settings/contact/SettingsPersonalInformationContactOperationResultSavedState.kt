/*
 * Saved state holding an optional contact operation result, as a savedstate.SavedState.
 */
package settings.contact

import savedstate.SavedState as SavedStateValue

data class SettingsPersonalInformationContactOperationResultSavedState(
    val operationResult: SettingsPersonalInformationContactOperationResult?
) : SavedStateValue
