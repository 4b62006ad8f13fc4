package hu.ixvoza.apps.myvodafone.ui.settingspaymentcarddeleteconfirm

import androidx.lifecycle.MutableLiveData
import cards.CardOperationService
import app.deeplink.DeepLinkBuilder
import deleteconfirm.ButtonAction
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import app.preferences.SingleLiveEvent
import localization.LocalizationHelper
import navigation.DeepLinks as AppUtils
import util.BuilderUtils

class NormeTorCardDeleteConfirmViewModel
/**
 * Constructor
 */
(
    private val localizationHelper: LocalizationHelper,
    private val cardOperationService: CardOperationService,
    private val deepLinkConfig: DeepLinkBuilder
) : BaseViewModel(), ButtonAction {

    /**
     * @property confirmationText Text on the screen asking for confirmation.
     */
    final override val confirmationText = MutableLiveData<String>()

    /**
     * @property navigationEvents The navigation events.
     * The only action is to navigate to the result screen of the operation.
     */
    override val navigationEvents = SingleLiveEvent<String>()

    /**
     * @property cardId Card id for which the delete operation is performed.
     */
    private var cardId: String? = null

    /**
     * Sets the card id.
     * Used to determine the name of the card.
     */
    override fun setCardId(cardId: String) {
        // Stored before the name lookup so the confirm action can use this id even when no
        // matching card is found.
        this.cardId = cardId
        // An unknown id or a null payment method list gives an empty card name, so the
        // confirmation text is still filled.
        val cardName = cardOperationService.paymentMethods?.firstOrNull {
            it.id == cardId
        }?.name ?: ""
        BuilderUtils.fillConfirmationText(
            localizationHelper.getText("settings_payment_card_delete_confirm_confirmation_label_prefix"),
            cardName,
            localizationHelper.getText("settings_payment_card_delete_confirm_confirmation_label_postfix"),
            confirmationText
        )
    }

    /**
     * Called when the delete operation is confirmed by the user.
     */
    override fun onDeleteConfirmed() {
        // A missing card id is sent as an empty "(id)" value rather than stopping the navigation.
        navigationEvents.setValue(
            AppUtils.buildDeepLinkDefaults(
                deepLinkConfig.paymentCardOperationResultLink(),
                mapOf(
                    "(id)" to (cardId ?: ""),
                    "(cardoperation)" to "delete"
                )
            )
        )
    }

    /**
     * @inheritdoc
     */
    override fun initialize() {
    }
}
