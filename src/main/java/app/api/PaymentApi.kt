package app.api

import ep.Body
import ep.DELETE
import ep.GET
import ep.Header
import ep.Headers
import ep.PUT
import ep.Path
import ep.POST
import jm.k_2
import hu.ixvoza.apps.models.payment.PaymentMethod
import hu.ixvoza.apps.models.payment.PaymentMethodInfo
import hu.ixvoza.apps.models.payment.PaymentMethodOperationResponse
import hu.ixvoza.apps.models.payment.PaymentResult
import hu.ixvoza.apps.models.payment.PaymentSettings
import hu.ixvoza.apps.models.payment.ProcessPaymentRequest
import hu.ixvoza.apps.models.payment.ProcessPaymentResult
import hu.ixvoza.apps.models.payment.RecurringPayment

/**
 * Every mutating call takes an Mva-Client-Nonce header argument.
 */
interface PaymentApi {

    @GET("mva-api/paymentAPI/v1/paymentSettings")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getPaymentSettings(): k_2<PaymentSettings>

    /**
     * PUT updates and POST creates the recurring payment on the same billing-account path.
     */
    @PUT("mva-api/paymentAPI/v1/billingAccount/{id}/recurringPayment")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun updateRecurringPayment(@Header("Mva-Client-Nonce") mvaClientNonce: String, @Path("id") id: String, @Body recurringPayment: RecurringPayment): k_2<PaymentMethodOperationResponse>

    @POST("mva-api/paymentAPI/v1/billingAccount/{id}/recurringPayment")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun createRecurringPayment(@Header("Mva-Client-Nonce") mvaClientNonce: String, @Path("id") id: String, @Body recurringPayment: RecurringPayment): k_2<PaymentMethodOperationResponse>

    /**
     * The id is a path segment, and the result is read back with a GET.
     */
    @GET("mva-api/paymentAPI/v1/payment/{id}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getPaymentResult(@Path("id") id: String): k_2<PaymentResult>


    /**
     * This DELETE has no body, unlike the addon and offer deletes, so a plain DELETE annotation is
     * enough.
     */
    @DELETE("mva-api/paymentAPI/v1/billingAccount/{id}/recurringPayment")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun deleteRecurringPayment(@Header("Mva-Client-Nonce") mvaClientNonce: String, @Path("id") id: String): k_2<PaymentMethodOperationResponse>


    @DELETE("mva-api/paymentAPI/v1/paymentMethod/{id}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun deletePaymentMethod(@Header("Mva-Client-Nonce") mvaClientNonce: String, @Path("id") id: String): k_2<PaymentMethodOperationResponse>


    /**
     * A new payment method is created with PUT, not POST.
     */
    @PUT("mva-api/paymentAPI/v1/paymentMethod")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun createPaymentMethod(@Header("Mva-Client-Nonce") mvaClientNonce: String,@Body paymentMethod: PaymentMethod): k_2<PaymentMethodOperationResponse>


    /**
     * Processing posts a ProcessPaymentRequest and returns a ProcessPaymentResult rather than the
     * shared operation response.
     */
    @POST("mva-api/paymentAPI/v1/processPayment")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun processPayment(@Header("Mva-Client-Nonce") mvaClientNonce: String,@Body processPaymentRequest: ProcessPaymentRequest): k_2<ProcessPaymentResult>


    @GET("mva-api/paymentAPI/v1/paymentMethod")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getPaymentMethods(): k_2<PaymentMethodInfo>
}
