/*
 * Declares the Retrofit calls for customer data: contact and personal information, the user
 * profile, customer and billing accounts, subscriptions, and the selected account and
 * subscription. Reads are GETs that return a Single of the model. The two writes are PUTs that
 * send the model as the request body together with a Mva-Client-Nonce header given per call. Every
 * endpoint declares the same five static header names.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Single
import hu.ixvoza.apps.models.customer.BillingAccountInfo
import hu.ixvoza.apps.models.customer.CustomerAccount
import hu.ixvoza.apps.models.customer.PersonalInformation
import hu.ixvoza.apps.models.customer.PersonalInformationContact
import hu.ixvoza.apps.models.customer.PersonalInformationContactOperationResponse
import hu.ixvoza.apps.models.customer.SelectedAccountAndSubscription
import hu.ixvoza.apps.models.customer.SubscriptionInfo
import hu.ixvoza.apps.models.login.UserProfile

interface CustomerApi {

    @GET("mva-api/customerAPI/v1/personalInformation/contact")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getContact(): Single<PersonalInformationContact>


    @GET("mva-api/customerAPI/v1/personalInformation")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getPersonalInformation(): Single<PersonalInformation>

    @PUT("mva-api/customerAPI/v1/selectedAccountAndSubscription")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    /**
     * Returns a Completable, so a successful switch brings back no data. The current account and
     * subscription have to be read through the GET calls in this interface.
     */
    fun updateSelectedAccount(
        @Header("Mva-Client-Nonce") mvaClientNonce: String,
        @Body selectedAccountAndSubscription: SelectedAccountAndSubscription
    ): Completable

    @GET("mva-api/customerAPI/v1/customerAccount/{id}/subscription")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    /**
     * customerAccountId fills the {id} path segment and flow is sent as a query parameter.
     * getCustomerAccounts takes the same flow parameter, but for the account list.
     */
    fun getSubscriptionInfo(@Path("id") customerAccountId : String, @Query("flow") flow: String): Single<SubscriptionInfo>

    @GET("mva-api/customerAPI/v1/userProfile")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    /**
     * externalId is sent as a non-null query parameter.
     */
    fun getUserProfile(@Query("externalId") externalId: String): Single<UserProfile>

    @PUT("mva-api/customerAPI/v1/personalInformation/contact")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    /**
     * This PUT uses the same path as getContact and differs only in method and body. Unlike
     * updateSelectedAccount, it emits a PersonalInformationContactOperationResponse instead of
     * completing empty.
     */
    fun updateContact(
        @Header("Mva-Client-Nonce") mvaClientNonce: String,
        @Body personalInformationContact: PersonalInformationContact
    ): Single<PersonalInformationContactOperationResponse>

    @GET("mva-api/customerAPI/v1/customerAccount")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getCustomerAccounts(@Query("flow") flow: String): Single<List<CustomerAccount>>

    @GET("mva-api/customerAPI/v1/billingAccount")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getBillingAccount(): Single<BillingAccountInfo>
}
