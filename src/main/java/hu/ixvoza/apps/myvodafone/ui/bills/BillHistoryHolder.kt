/*
 * Wraps a bill history that may be absent so it can travel as a value.
 */
package hu.ixvoza.apps.myvodafone.ui.bills

import hu.ixvoza.apps.models.billing.BillV2

class BillHistoryHolder(val billHistory: List<BillV2>?)
