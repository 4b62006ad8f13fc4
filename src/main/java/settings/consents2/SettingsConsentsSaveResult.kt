/*
 * Display data for a consents save outcome, including the isCalbeViaMember flag and
 * OperationResult.
 */
package settings.consents2

import hu.ixvoza.apps.models.common.OperationResult

data class SettingsConsentsSaveResult(
    val title: String,
    val iconSource: String?,
    val description: String?,
    val buttonVisible: Boolean,
    val buttonLabel: String,
    val isCalbeViaMember: Boolean,
    val operationResult: OperationResult
)
