/*
 * A narrow read-only view of the dashboard model, so listeners depend only on the eligibility
 * LiveData, whose value may be null.
 */
package app.dashboard

import androidx.lifecycle.LiveData
import hu.ixvoza.apps.models.dashboard.EligibilityInfo

/**
 * The part of the dashboard model that the eligibility dialog listeners read.
 */
interface EligibilityViewModel {
    fun getEligibilityInfo(): LiveData<EligibilityInfo?>
}
