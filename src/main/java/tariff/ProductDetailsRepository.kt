/*
 * Wraps a product repository to load tariff product details, keeping the latest successful result
 * in the public details field and clearing it when a load fails. It also maps an action id string
 * to ACTIVATE or DEACTIVATE and builds a copy of details under another id.
 */
package tariff

import app.auth.ProductRepository
import hu.ixvoza.apps.models.product.TariffProductDetails
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleDoOnError as f_2
import io.reactivex.internal.operators.single.SingleDoOnSuccess as h_2

class ProductDetailsRepository(val repository: ProductRepository) {

    @JvmField var details: TariffProductDetails? = null

    enum class ProductAction(val value: String) {
        ACTIVATE("activate"), DEACTIVATE("deactivate")
    }

    fun findAction(id: String?): ProductAction? {
        // Matching is exact and case-sensitive, so "activate" gives ACTIVATE, while "Activate" or
        // null returns null.
        ProductAction.values().forEach { action ->
            if (action.value == id) {
                return action
            }
        }
        return null
    }

    // Remembers the loaded details before handing them on
    fun loadDetails( pmaId: String): Single<TariffProductDetails> {
        val source = repository.loadDetails(pmaId)
        // These side effects run each time the Single is subscribed, so details stays unchanged
        // until something subscribes.
        val stored = h_2(source) { details -> this.details = details }
        // A failed load drops the stored details.
        return f_2(stored) { this.details = null }
    }

    companion object {

        // Copy of the given details under another id
        fun withId(repository: ProductDetailsRepository, productDetails: TariffProductDetails, pmaId: String): TariffProductDetails {
            // Only the first constructor argument changes, and every other value is taken from
            // productDetails in the same order.
            return TariffProductDetails(
                pmaId,
                productDetails.name,
                productDetails.description,
                productDetails.activationAction,
                productDetails.extraData,
                productDetails.price,
                productDetails.availabilityPeriod
            )
        }
    }
}
