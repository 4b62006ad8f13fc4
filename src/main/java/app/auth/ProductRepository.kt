/*
 * Wraps every ProductApi call in one handled() chain, so each Single it returns already has
 * applySchedulers and both error handlers attached. Nothing is cached: every call, and every read
 * of galvoNex2, builds a new Single, and each subscription sends a new request. The tariff writes
 * take the caller's nonce and a product id.
 */
package app.auth

import app.api.ProductApi
import app.error.ErrorHandler
import app.session.ErrorListener
import extensions.applySchedulers
import extensions.withAuthErrorHandler
import extensions.withGlobalErrorHandler
import hu.ixvoza.apps.models.extraservices.ExtraServiceInfo
import hu.ixvoza.apps.models.ott.LandeRio
import hu.ixvoza.apps.models.ott.OTTInfo
import hu.ixvoza.apps.models.product.DiscountInfo
import hu.ixvoza.apps.models.product.EquipmentInfoV2
import hu.ixvoza.apps.models.product.GalvoNex
import hu.ixvoza.apps.models.product.MyPlanInfoV2
import hu.ixvoza.apps.models.product.SimInfo
import hu.ixvoza.apps.models.product.TariffProductDetails
import hu.ixvoza.apps.models.product.TariffProductOperationResponse
import io.reactivex.Single

/**
 * The products of the selected subscription (ProductApi): the plan, the details of a tariff, the
 * devices, the SIM codes, the extra services, the discount and the current spend, and the tariff
 * operations (reorder, activating or deactivating a tariff option). Errors go to the auth error
 * handler and then to the global one.
 */
class ProductRepository(
    val api: ProductApi,
    val globalErrorHandler: ErrorHandler,
    val authErrorHandler: ErrorListener
) {

    /**
     * All methods here share this chain, so changing the order or the handlers changes every
     * product call at once.
     */
    private fun <T> Single<T>.handled(): Single<T> =
        applySchedulers().withAuthErrorHandler(authErrorHandler).withGlobalErrorHandler(globalErrorHandler)

    /**
     * Reads take no subscription argument; which subscription answers is decided outside this
     * class.
     */
    fun fetchMyPlan(): Single<MyPlanInfoV2> = api.getMyPlan().handled()

    /** The details of the tariff of that product (PMA) id. */
    fun loadDetails(pmaId: String): Single<TariffProductDetails> = api.getTariffDetails(pmaId).handled()

    fun fetchEquipment(): Single<EquipmentInfoV2> = api.getEquipment().handled()

    fun fetchSimInfo(): Single<SimInfo> = api.getSimInfo().handled()

    fun fetchExtraServices(): Single<ExtraServiceInfo> = api.getExtraServices().handled()

    /**
     * This is the list of streaming services; fetchOttDetails fetches one of them by id.
     */
    fun fetchOttInfo(): Single<OTTInfo> = api.getOttInfo().handled()

    /** The details of the streaming service of that id. */
    fun fetchOttDetails(id: String): Single<LandeRio> = api.getOttDetails(id).handled()

    fun fetchDiscountInfo(): Single<DiscountInfo> = api.getDiscountInfo().handled()

    /** The current spend of the subscription and of its billing account in this cycle. */
    val galvoNex2: Single<GalvoNex>
        get() = api.getCurrentSpend().handled()

    /**
     * The nonce goes on as the Mva-Client-Nonce header. A failed write reaches both handlers just
     * like a read.
     */
    fun reorderTariff(mvaClientNonce: String): Single<TariffProductOperationResponse> =
        api.reorderTariff(mvaClientNonce).handled()

    /** Activates the tariff option of that product (PMA) id. */
    fun activateTariff(mvaClientNonce: String, pmaId: String): Single<TariffProductOperationResponse> =
        api.activateTariff(mvaClientNonce, pmaId).handled()

    /** Deactivates the tariff option of that product (PMA) id. */
    fun deactivateTariff(mvaClientNonce: String, pmaId: String): Single<TariffProductOperationResponse> =
        api.deactivateTariff(mvaClientNonce, pmaId).handled()
}
