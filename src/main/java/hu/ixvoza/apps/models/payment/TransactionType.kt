package hu.ixvoza.apps.models.payment

import t9.b_2

/**
 * The wire names are camelCase, not the constant names, so serialized values must match the b_2
 * strings.
 */
enum class TransactionType {
    @b_2(value = "billPayment")
    BILL_PAYMENT,
    @b_2(value = "topup")
    TOPUP,
    @b_2(value = "cardRegistration")
    CARD_REGISTRATION
}
