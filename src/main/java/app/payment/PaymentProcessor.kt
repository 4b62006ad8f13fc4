/*
 * Drives one payment. Callers set amount (required) and optionally the method and subscriber.
 * processPayment2 then posts a request carrying browser data and four result links, and maps the
 * server's transaction status to the link to open next, recording CreateTransactionError or
 * CreateTransactionChallenged in state and the link in redirectUrl. pollPayment asks the status of
 * a transaction repeatedly and emits PaymentState values instead of storing them, and
 * getFailureMessage turns a failure's exception into display text. reset clears the stored inputs
 * and state between payments.
 */
package app.payment

import app.auth.PaymentRepository
import app.configuration.TextProvider
import app.deeplink.DeepLinkBuilder
import app.payment3.PaymentSelectorItem
import navigation.DeepLinks as AppUtils
import extensions.applySchedulers
import extensions.withAuthErrorHandler
import extensions.withGlobalErrorHandler
import app.tray.state.TrayStatePair
import hu.ixvoza.apps.models.common.Money
import hu.ixvoza.apps.models.payment.BrowserInfo
import hu.ixvoza.apps.models.payment.PaymentMethodInfo
import hu.ixvoza.apps.models.payment.PaymentResult
import hu.ixvoza.apps.models.payment.PaymentStatus
import hu.ixvoza.apps.models.payment.ProcessPaymentRequest
import hu.ixvoza.apps.models.payment.ProcessPaymentResult
import hu.ixvoza.apps.models.payment.TransactionType
import io.reactivex.Observable
import io.reactivex.Single
import com.google.gson.Gson
import retrofit2.HttpException
import retrofit2.Response
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import java.net.NetworkInterface
import java.util.TimeZone
import java.util.concurrent.TimeUnit

open class PaymentProcessor(
        val operation: OperationType,
        internal val paymentRepository: DeepLinkBuilder,
        val linkProvider: TextProvider,
        private val paymentApi: PaymentRepository,
        val deviceInfo: TrayStatePair) {

    /**
     * apiName fills the "(paymentoperation)" value of error links; the operation also picks the
     * request's TransactionType.
     */
    enum class OperationType(val apiName: String) {
        TOPUP_OPERATION("topup"), BILL_PAYMENT_OPERATION("billPayment"), CARD_REGISTRATION_OPERATION("cardRegistration")
    }

    /**
     * The same set serves processPayment2, which stores states in state, and pollPayment, which
     * emits them.
     */
    sealed class PaymentState {
        object Idle : PaymentState()
        object Failed : PaymentState()
        object TimedOut : PaymentState()
        object Cancelled : PaymentState()
        data class PaymentResultError(val paymentResult: PaymentResult) : PaymentState()
        object Succeeded : PaymentState()
        data class CreateTransactionError(val processPaymentResult: ProcessPaymentResult) : PaymentState()
        data class CreateTransactionChallenged(val processPaymentResult: ProcessPaymentResult) : PaymentState()
        // The states the payment result screen maps (PaymentResultViewModel); polling gives Polling,
        // Success, Failure, TimedOut and Error.
        object NoFragment : PaymentState()
        object GatewayNotLive : PaymentState()
        object InstrumentUpdateFailed : PaymentState()
        object SaveFailed : PaymentState()
        object Polling : PaymentState()
        object InstrumentSaved : PaymentState()
        object HandlingFailed : PaymentState()
        object CreatingSession : PaymentState()
        object GettingToken : PaymentState()
        object PaySDKStarted : PaymentState()
        object PaySDKInitialized : PaymentState()
        object InitError : PaymentState()
        object CardFormDisplaying : PaymentState()
        object CardFormDisplayed : PaymentState()
        data class Success(val response: Response<PaymentResult>) : PaymentState()
        data class Failure(val response: Response<*>?, val reason: Exception?) : PaymentState()
        data class Error(val reason: Exception?) : PaymentState()
    }

    /** A payment the server reports as failed; the message is the server's errorMessage. */
    class PaymentFailedException(message: String?) : Exception(message)

    companion object {
        /** The failure body of an error answer of the payment status call, or null when it can't be read. */
        fun getFailureDto(response: Response<*>?): PaymentResult? = try {
            // A null response or one without an error body gives null. Any exception while parsing
            // is caught and also gives null.
            response?.errorBody()?.charStream()?.let { Gson().fromJson(it, PaymentResult::class.java) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Changed here only by reset and by processPayment2's answer handling; pollPayment leaves it
     * untouched.
     */
    var state: PaymentState = PaymentState.Idle

    /**
     * Set only when the server answers PENDING or SUCCESS.
     */
    var redirectUrl: String? = null
    // Kötelező beállítani
    var amount: Money? = null
    // Opcionális
    var selectedMethod: PaymentSelectorItem? = null
    // Opcionális
    var subscriberId: String? = null

    /**
     * Call this between payments. Afterwards amount must be set again, or processPayment2 throws.
     */
    open fun reset() {
        state = PaymentState.Idle
        redirectUrl = null
        amount = null
        selectedMethod = null
        subscriberId = null
    }

    /**
     * The failure is recorded in state before the link is built, so callers already see
     * CreateTransactionError when they receive the link. For example, BILL_PAYMENT_OPERATION puts
     * "(paymentoperation)" to "billPayment" in the map.
     */
    fun buildTransactionErrorLink(result: ProcessPaymentResult) : String {
        state = PaymentState.CreateTransactionError(result)
        return AppUtils.buildDeepLinkDefaults(paymentRepository.createTransactionResultLink(),
                mapOf("(paymentoperation)" to operation.apiName))
    }
    /**
     * Each call makes a new request; nothing is cached.
     */
    fun fetchPaymentMethods(): Single<PaymentMethodInfo> {
        return paymentApi.api.getPaymentMethods().applySchedulers()
                .withAuthErrorHandler(paymentApi.authErrorHandler)
                .withGlobalErrorHandler(paymentApi.globalErrorHandler)
    }
    fun processPayment2(mvaClientNonce: String): Single<String> {
        // The check runs when processPayment2 is called, so a missing amount throws at once
        // instead of arriving as a Single error.
        if (amount == null) {
            throw IllegalStateException("amount must be set before calling processPayment()")
        }
        // Skip loopback and IPv6 addresses.
        val ipAddress = NetworkInterface.getNetworkInterfaces().toList().flatMap { it.inetAddresses.toList() }.find {
            // A hostAddress containing a colon is IPv6 and is skipped. A null hostAddress gives 0,
            // which is not below 0, so it is skipped too. If no address qualifies, ipAddress is
            // null.
            !it.isLoopbackAddress && (it.hostAddress?.indexOf(':') ?: 0) < 0
        }?.hostAddress
        // For the time zone offset, the current instant from deviceInfo.state's clock is looked up
        // in the JVM default zone. This gives milliseconds, which are converted to whole minutes;
        // for example, 7200000 ms becomes 120.
        val req = ProcessPaymentRequest(
                browser = BrowserInfo("application/json", ipAddress , deviceInfo.binding.getLanguage(), 24,
                        TimeUnit.MINUTES.convert(TimeZone.getDefault().getOffset(ZonedDateTime.ofLocal(LocalDateTime.now(deviceInfo.state), deviceInfo.state.zone, null).toInstant().toEpochMilli()).toLong(), TimeUnit.MILLISECONDS).toInt()),
                receiverContactId = subscriberId,
                paymentMethod = selectedMethod?.paymentMethod,
                amount = amount,
                successUrl = linkProvider.getLink("payment_simple_success_link"),
                failUrl = linkProvider.getLink("payment_simple_failure_link"),
                cancelUrl = linkProvider.getLink("payment_simple_cancel_link"),
                timeoutUrl = linkProvider.getLink("payment_simple_timeout_link"),
                transactionType = when (operation) {
                    // The when lists every OperationType, so adding a new operation needs a
                    // matching TransactionType here.
                    OperationType.TOPUP_OPERATION -> TransactionType.TOPUP
                    OperationType.BILL_PAYMENT_OPERATION -> TransactionType.BILL_PAYMENT
                    OperationType.CARD_REGISTRATION_OPERATION -> TransactionType.CARD_REGISTRATION
                })
        return paymentApi.api.processPayment(mvaClientNonce, req).applySchedulers()
                .withAuthErrorHandler(paymentApi.authErrorHandler)
                .withGlobalErrorHandler(paymentApi.globalErrorHandler).map { result ->
            when (result.transactionStatus) {
                // A missing status is treated like a failure, so state becomes
                // CreateTransactionError and the error link replaces the server's link.
                PaymentStatus.FAILED, PaymentStatus.TIMEOUT, null -> buildTransactionErrorLink(result)
                // A challenged answer returns the server link without setting redirectUrl.
                PaymentStatus.CHALLENGED -> {
                    state = PaymentState.CreateTransactionChallenged(result)
                    result.link
                }
                // Only these two statuses store the link in redirectUrl as well as returning it.
                PaymentStatus.PENDING, PaymentStatus.SUCCESS -> {
                    redirectUrl = result.link
                    result.link
                }
            }
        }
    }

    /**
     * Asks the status of the payment every intervalMillis (after each answer) while it is pending:
     * Polling for every pending answer, then the final state once and completes. An HTTP error
     * answer is a Failure with its response, any other error an Error.
     */
    fun pollPayment(intervalMillis: Long, transactionId: String): Observable<PaymentState> =
        paymentApi.api.getPaymentResult(transactionId).applySchedulers()
                .withAuthErrorHandler(paymentApi.authErrorHandler)
                .map<PaymentState> { result ->
                    when (result.transactionStatus) {
                        // Polling is the only state that lets takeUntil ask again. For example,
                        // answers PENDING, PENDING, SUCCESS emit Polling, Polling, Success and
                        // then complete. An error answer becomes Failure or Error through
                        // onErrorReturn, and that also ends polling.
                        PaymentStatus.PENDING -> PaymentState.Polling
                        PaymentStatus.SUCCESS -> PaymentState.Success(Response.success(result))
                        PaymentStatus.TIMEOUT -> PaymentState.TimedOut
                        // CHALLENGED counts as a failure here, unlike in processPayment2. The
                        // server's errorMessage travels in PaymentFailedException, so
                        // getFailureMessage can show it.
                        PaymentStatus.FAILED, PaymentStatus.CHALLENGED, null ->
                            PaymentState.Failure(null, PaymentFailedException(result.errorMessage))
                    }
                }
                .onErrorReturn { e -> if (e is HttpException) PaymentState.Failure(e.response(), e) else PaymentState.Error(e as? Exception) }
                .toObservable()
                .repeatWhen { answers -> answers.delay(intervalMillis, TimeUnit.MILLISECONDS) }
                .takeUntil { it !is PaymentState.Polling }

    /** The text of a failure: the server's message of a failed payment, else the generic one. */
    fun getFailureMessage(exception: Exception?): String =
        (exception as? PaymentFailedException)?.message ?: linkProvider.getText("payment_handling_failed")

}
