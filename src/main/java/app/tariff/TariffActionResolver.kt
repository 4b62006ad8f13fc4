/*
 * Resolves tariff action keys to TariffAction values and holds optional tariff info.
 */
package app.tariff

import app.auth.ProductRepository
import hu.ixvoza.apps.models.product.TariffInfoBase

class TariffActionResolver(val repository: ProductRepository) {

    enum class TariffAction(val key: String) {
        REORDER("reorder"), RENEW("renew")
    }

    @JvmField var tariffInfo: TariffInfoBase? = null

    /**
     * Exact, case-sensitive match: "renew" gives RENEW, "Renew" gives null.
     */
    fun findAction(key: String): TariffAction? {
        return TariffActionResolver.TariffAction.values().firstOrNull { action -> action.key == key }
    }
}
