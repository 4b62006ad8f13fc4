/*
 * Holds the display texts for the add-card form: the title, hint, helper and alert texts for the
 * card name and the maximum payment amount, the terms texts, and the save and back labels.
 */
package payments.card

data class AddNewCard(
                               val title:String,
                               @JvmField
                               val cardNameHint:String,
                               @JvmField
                               val cardNameHelperText:String,
                               @JvmField
                               val cardNameAlertText:String,
                               @JvmField
                               val maxPaymentAmountHint:String,
                               @JvmField
                               val maxPaymentAmountHelperText:String,
                               @JvmField
                               val maxPaymentAmountAlertText:String,
                               val termsAndConditionsText:String,
                               @JvmField
                               val termsAndConditionsCheckBoxText:String,
                               @JvmField
                               val termsAndConditionsAlertText:String,
                               @JvmField
                               val saveButtonText:String,
                               @JvmField
                               val backButtonText:String,)
