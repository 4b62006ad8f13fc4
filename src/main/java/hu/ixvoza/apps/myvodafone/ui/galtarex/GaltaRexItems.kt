/*
 * Carries a nullable top-up history list, where null marks a failed history request.
 */
package hu.ixvoza.apps.myvodafone.ui.galtarex

import hu.ixvoza.apps.models.topup.TopUp

class GaltaRexItems(
    val history: List<TopUp>?
)
