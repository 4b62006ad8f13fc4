/*
 * Copies each eligibility info it receives, including null, into the main view model's eligibility
 * holder.
 */
package app.dashboard

import hu.ixvoza.apps.models.dashboard.EligibilityInfo

class EligibilityInfoSetter(private val fragment: DashboardFragment) :
    (EligibilityInfo?) -> Unit {
    override fun invoke(eligibilityInfo: EligibilityInfo?) {
        fragment.mainViewModel.getEligibility().value = eligibilityInfo
    }
}
