package app.tariff

import hu.ixvoza.apps.models.product.TariffProductOperationResponse
import io.reactivex.Single

/** Reorders (or renews) the current tariff; the nonce goes in the Mva-Client-Nonce header. */
fun TariffActionResolver.reorderTariff(mvaClientNonce: String): Single<TariffProductOperationResponse> =
    repository.reorderTariff(mvaClientNonce)
