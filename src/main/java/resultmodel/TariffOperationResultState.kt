package resultmodel

import app.tariff.TariffOperationResult
import savedstate.SavedState

/**
 * Saved state of the tariff operation result screen: its title and the result message; either
 * may be null.
 */
data class TariffOperationResultState(
    val screenTitle: String?,
    val message: TariffOperationResult?
) : SavedState
