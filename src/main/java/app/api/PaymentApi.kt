/*
 * Declares the Retrofit calls for payment settings, payment methods, recurring payments on a
 * billing account, and payment processing. Every write sends a per-call Mva-Client-Nonce header.
 * The three recurring-payment calls use the same billingAccount/{id}/recurringPayment path and
 * differ only by HTTP method. Reads return their model in a Single, and every write except
 * processPayment emits a PaymentMethodOperationResponse.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.POST
import io.reactivex.Single
import hu.ixvoza.apps.models.payment.PaymentMethod
import hu.ixvoza.apps.models.payment.PaymentMethodInfo
import hu.ixvoza.apps.models.payment.PaymentMethodOperationResponse
import hu.ixvoza.apps.models.payment.PaymentResult
import hu.ixvoza.apps.models.payment.PaymentSettings
import hu.ixvoza.apps.models.payment.ProcessPaymentRequest
import hu.ixvoza.apps.models.payment.ProcessPaymentResult
import hu.ixvoza.apps.models.payment.RecurringPayment

interface PaymentApi {

    @GET("mva-api/paymentAPI/v1/paymentSettings")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getPaymentSettings(): Single<PaymentSettings>

    /**
     * This PUT and the POST that follows take identical arguments, so only the HTTP method tells
     * the server which of the two operations is meant.
     */
    @PUT("mva-api/paymentAPI/v1/billingAccount/{id}/recurringPayment")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun updateRecurringPayment(@Header("Mva-Client-Nonce") mvaClientNonce: String, @Path("id") id: String, @Body recurringPayment: RecurringPayment): Single<PaymentMethodOperationResponse>

    @POST("mva-api/paymentAPI/v1/billingAccount/{id}/recurringPayment")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun createRecurringPayment(@Header("Mva-Client-Nonce") mvaClientNonce: String, @Path("id") id: String, @Body recurringPayment: RecurringPayment): Single<PaymentMethodOperationResponse>

    @GET("mva-api/paymentAPI/v1/payment/{id}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getPaymentResult(@Path("id") id: String): Single<PaymentResult>


    /**
     * Deletion needs no body, only the billing account id and the nonce, so the plain DELETE
     * annotation is enough here.
     */
    @DELETE("mva-api/paymentAPI/v1/billingAccount/{id}/recurringPayment")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun deleteRecurringPayment(@Header("Mva-Client-Nonce") mvaClientNonce: String, @Path("id") id: String): Single<PaymentMethodOperationResponse>


    @DELETE("mva-api/paymentAPI/v1/paymentMethod/{id}")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun deletePaymentMethod(@Header("Mva-Client-Nonce") mvaClientNonce: String, @Path("id") id: String): Single<PaymentMethodOperationResponse>


    /**
     * The create call is a PUT, not a POST, on the same paymentMethod path that getPaymentMethods
     * reads. deletePaymentMethod addresses a single method by id beneath that path.
     */
    @PUT("mva-api/paymentAPI/v1/paymentMethod")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun createPaymentMethod(@Header("Mva-Client-Nonce") mvaClientNonce: String,@Body paymentMethod: PaymentMethod): Single<PaymentMethodOperationResponse>


    /**
     * processPayment is the only write here that emits a ProcessPaymentResult. getPaymentResult
     * reads a payment by id under the separate payment path.
     */
    @POST("mva-api/paymentAPI/v1/processPayment")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun processPayment(@Header("Mva-Client-Nonce") mvaClientNonce: String,@Body processPaymentRequest: ProcessPaymentRequest): Single<ProcessPaymentResult>


    @GET("mva-api/paymentAPI/v1/paymentMethod")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getPaymentMethods(): Single<PaymentMethodInfo>
}
