package payments.card

/** The add-card form's texts under the name its view model and bindings use. */
typealias AddNewCardState = AddNewCard
