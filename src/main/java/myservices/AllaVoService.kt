/*
 * Keeps the add-on selection several screens share and runs add-on calls against it. getAddon
 * loads an add-on and stores it as selectedAddon. activateAddon and deactivateAddon proceed only
 * when the stored add-on has the requested id; otherwise they return a failed Single.
 * getPlaceholderValues turns the stored add-on and selectedPrice into texts.
 */
package myservices

import app.api.AddonApi
import app.api.DataPurchaseApi
import hu.ixvoza.apps.models.common.Money
import hu.ixvoza.apps.models.datapurchase.AddonBase
import hu.ixvoza.apps.models.datapurchase.AllaVoResponse
import hu.ixvoza.apps.models.datapurchase.DalviNex
import hu.ixvoza.apps.myvodafone.service.accessories.ClientServiceIllegalStateException
import io.reactivex.Single

/**
 * The add-on service the add-on screens share: the details screen loads an add-on and picks a
 * price, the confirm and result screens read that selection and run the operation on it.
 */
class AllaVoService(
    private val addonApi: AddonApi,
    private val dataPurchaseApi: DataPurchaseApi
) {
    /** The add-on the details screen loaded last. */
    var selectedAddon: DalviNex? = null

    /** The price of the action the user picked on the details screen. */
    var selectedPrice: Money? = null

    val addonBase: AddonBase?
        get() = selectedAddon

    /**
     * The add-on is stored only on success, so a failed load keeps the previous selection.
     */
    fun getAddon(id: String): Single<DalviNex> =
        addonApi.getDalviNex(id).doOnSuccess { selectedAddon = it }

    /** The operation named by a deep link's "(allavo)" segment; null when it names none. */
    fun parseOperation(operation: String?): AddonAction? =
        AddonAction.values().firstOrNull { it.value == operation }

    /** Values for the placeholders of the confirm texts, from the selected add-on and price. */
    fun getPlaceholderValues(): Map<String, String> {
        // Missing parts become empty text. A price with value 5 and no unit gives "5 " followed by
        // FALLBACK_MONEY_UNIT, and with no price or no add-on the "(price)" or "(data)" entry is
        // "".
        val addon = selectedAddon
        return mapOf(
            "(price)" to selectedPrice?.let { "${it.value ?: ""} ${it.unit ?: Money.FALLBACK_MONEY_UNIT}" }.orEmpty(),
            "(data)" to addon?.dataAmount?.let { "${it.value ?: ""} ${it.unit.orEmpty()}" }.orEmpty(),
            "(period)" to addon?.availabilityPeriod.orEmpty()
        )
    }

    fun activateAddon(clientNonce: String, id: String): Single<AllaVoResponse> =
        selected(id)?.let { dataPurchaseApi.purchaseAddon(clientNonce, it) } ?: missingAddon(id)

    fun deactivateAddon(clientNonce: String, id: String): Single<AllaVoResponse> =
        selected(id)?.let { dataPurchaseApi.deleteAddon(clientNonce, id, it) } ?: missingAddon(id)

    private fun selected(id: String): DalviNex? = selectedAddon?.takeIf { it.id == id }

    private fun missingAddon(id: String): Single<AllaVoResponse> =
        Single.error(ClientServiceIllegalStateException("No add-on selected with id $id"))

    enum class AddonAction(val value: String) {
        ACTIVATE("activate"),
        DEACTIVATE("deactivate")
    }
}
