/*
 * Maps the section block's members onto the tariff screen's members: description reads the body
 * and execute calls confirm. The primary and secondary texts are redeclared abstract, so each
 * implementer must provide its own.
 */
package tariffconfirm

import androidx.lifecycle.LiveData
import app.preferences.SingleLiveEvent

/** The tariff operation confirm screen's view model, as MyServicesTariffOperationConfirmViewModel overrides it. */
interface TariffOperationConfirmView : sectionactions.SectionContentModel {
    fun getTitle(): LiveData<String>
    fun getBody(): LiveData<String>
    override fun getPrimaryText(): LiveData<String>
    override fun getSecondaryText(): LiveData<String>
    fun getNavigation(): SingleLiveEvent<String>
    fun loadOperation(id: String?, operationKey: String)
    fun confirm()

    /** The block's description is the body; its secondary button confirms. */
    override fun getDescription(): LiveData<String> = getBody()

    override fun execute() = confirm()
}
