package settings.contact

import savedstate.SavedStateValue

/**
 * Null means no contact-save outcome is waiting to be shown.
 */
data class SettingsPersonalInformationContactOperationResultSavedState(
    val operationResult: SettingsPersonalInformationContactOperationResult?
) : SavedStateValue
