package hu.ixvoza.apps.myvodafone.ui.addnewcard

import payments.card.AddNewCard

/**
 * Builds the add-card form's texts from the field names AddNewCardViewModel passes (placeholder,
 * info and error label of each field, terms title, check box label and error, the two buttons).
 */
internal fun AddNewCardState(
    title: String,
    cardNamePlaceholder: String,
    cardNameInfo: String,
    cardNameError: String,
    amountPlaceholder: String,
    amountInfo: String,
    amountError: String,
    termsTitle: String,
    termsCheckLabel: String,
    termsError: String,
    saveButton: String,
    backButton: String,
): AddNewCard = AddNewCard(
    title, cardNamePlaceholder, cardNameInfo, cardNameError, amountPlaceholder, amountInfo, amountError,
    termsTitle, termsCheckLabel, termsError, saveButton, backButton,
)
