package payments.card

/**
 * Holds the display texts for the add-card form: hints, helper texts and alert texts for each
 * field, and button labels.
 */
data class AddNewCard(
                               val title:String,
                               val cardNameHint:String,
                               val cardNameHelperText:String,
                               val cardNameAlertText:String,
                               val maxPaymentAmountHint:String,
                               val maxPaymentAmountHelperText:String,
                               val maxPaymentAmountAlertText:String,
                               val termsAndConditionsText:String,
                               val termsAndConditionsCheckBoxText:String,
                               val termsAndConditionsAlertText:String,
                               val saveButtonText:String,
                               val backButtonText:String,)
