package app.auth

import app.api.BillingApi
import hu.ixvoza.apps.models.billing.BillBalance
import hu.ixvoza.apps.models.billing.BillV2
import io.reactivex.Single

/**
 * The bills of the selected subscription (BillingApi; the Entity-Id header names the
 * subscription): the balance, the history newest first, and one bill by id.
 */
class BillRepository(private val billingApi: BillingApi) {

    fun getBillBalance(): Single<BillBalance> = billingApi.getBillBalance()

    /** Every bill, newest first (no limit). */
    fun getBillHistory(): Single<List<BillV2>> = billingApi.listBills(SORT_NEWEST_FIRST, null)

    fun getBill(id: String): Single<BillV2> = billingApi.getBill(id)

    companion object {
        const val SORT_NEWEST_FIRST = "-billDate"
    }
}
