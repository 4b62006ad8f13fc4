package app.payment.form

import app.auth.PaymentRepository
import hu.ixvoza.apps.models.common.Money
import hu.ixvoza.apps.models.payment.PaymentMethod
import hu.ixvoza.apps.models.payment.RecurringPayment

/**
 * Holds the in-progress form values; each stays null until set.
 */
class PaymentFormState(val repository: PaymentRepository) {
	var paymentMethods: List<PaymentMethod>? = null
	var selectedPaymentMethod: PaymentMethod? = null
	var description: String? = null
	var recurringPayment: RecurringPayment? = null
	var amount: Money? = null

	/**
	 * Each action carries a lowercase string code alongside the enum name.
	 */
	enum class PaymentAction(val code: String) {
		ADD("add"),
		DELETE("delete"),
		MODIFY("modify")
	}

}
