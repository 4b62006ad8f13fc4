package app.payment.form

import app.auth.PaymentRepository
import extensions.applySchedulers
import extensions.withAuthErrorHandler
import extensions.withGlobalErrorHandler
import hu.ixvoza.apps.models.common.Money
import hu.ixvoza.apps.models.payment.PaymentMethod
import hu.ixvoza.apps.models.payment.PaymentMethodOperationResponse
import hu.ixvoza.apps.models.payment.RecurringPayment
import io.reactivex.Single

/**
 * Holds the in-progress form values; each stays null until set.
 */
class PaymentFormState(val repository: PaymentRepository) {
	@JvmField var paymentMethods: List<PaymentMethod>? = null
	@JvmField var selectedPaymentMethod: PaymentMethod? = null
	@JvmField var description: String? = null
	@JvmField var recurringPayment: RecurringPayment? = null
	var amount: Money? = null
	@JvmField var billingAccountId: String? = null

	/** Sets up a recurring payment for the billing account with the chosen card and amount. */
	fun createRecurringPayment(mvaClientNonce: String): Single<PaymentMethodOperationResponse> =
		handled(repository.api.createRecurringPayment(mvaClientNonce, billingAccountId.orEmpty(),
			RecurringPayment(null, amount, selectedPaymentMethod, billingAccountId)))

	/** Sends the billing account's recurring payment with the amount set on this form. */
	fun modifyRecurringPayment(mvaClientNonce: String): Single<PaymentMethodOperationResponse> =
		handled(repository.api.updateRecurringPayment(mvaClientNonce, billingAccountId.orEmpty(),
			RecurringPayment(recurringPayment?.id, amount, recurringPayment?.paymentMethod, billingAccountId)))

	/** Ends the recurring payment of the billing account. */
	fun deleteRecurringPayment(mvaClientNonce: String): Single<PaymentMethodOperationResponse> =
		handled(repository.api.deleteRecurringPayment(mvaClientNonce, billingAccountId.orEmpty()))

	/** The repository's scheduler and error handlers, as its own calls use them. */
	private fun <T> handled(call: Single<T>): Single<T> =
		call.applySchedulers(repository.scheduler)
			.withAuthErrorHandler(repository.authErrorHandler)
			.withGlobalErrorHandler(repository.globalErrorHandler)

	/**
	 * Each action carries a lowercase string code alongside the enum name.
	 */
	enum class PaymentAction(val code: String) {
		ADD("add"),
		DELETE("delete"),
		MODIFY("modify")
	}

}
