package app.api

import ep.Body
import ep.GET
import ep.Header
import ep.Headers
import ep.PUT
import ep.Path
import ep.Query
import jm.Completable
import jm.k_2
import hu.ixvoza.apps.models.customer.BillingAccountInfo
import hu.ixvoza.apps.models.customer.CustomerAccount
import hu.ixvoza.apps.models.customer.PersonalInformation
import hu.ixvoza.apps.models.customer.PersonalInformationContact
import hu.ixvoza.apps.models.customer.PersonalInformationContactOperationResponse
import hu.ixvoza.apps.models.customer.SelectedAccountAndSubscription
import hu.ixvoza.apps.models.customer.SubscriptionInfo
import hu.ixvoza.apps.models.login.UserProfile

/**
 * Writes (PUT) take an Mva-Client-Nonce header argument, while reads take only the declared
 * headers.
 */
interface CustomerApi {

    @GET("mva-api/customerAPI/v1/personalInformation/contact")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getContact(): k_2<PersonalInformationContact>


    @GET("mva-api/customerAPI/v1/personalInformation")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getPersonalInformation(): k_2<PersonalInformation>

    /**
     * Returns Completable, so the caller learns only success or failure, not the stored selection.
     */
    @PUT("mva-api/customerAPI/v1/selectedAccountAndSubscription")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    /**
     * The nonce is supplied per call as a header, alongside the request body.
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
     * Both the account id in the path and the flow query must be given.
     */
    fun getSubscriptionInfo(@Path("id") customerAccountId : String, @Query("flow") flow: String): k_2<SubscriptionInfo>

    @GET("mva-api/customerAPI/v1/userProfile")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    /**
     * The externalId is passed as a query parameter.
     */
    fun getUserProfile(@Query("externalId") externalId: String): k_2<UserProfile>

    /**
     * Unlike updateSelectedAccount, this update returns an operation response body.
     */
    @PUT("mva-api/customerAPI/v1/personalInformation/contact")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun updateContact(
        @Header("Mva-Client-Nonce") mvaClientNonce: String,
        @Body personalInformationContact: PersonalInformationContact
    ): k_2<PersonalInformationContactOperationResponse>

    @GET("mva-api/customerAPI/v1/customerAccount")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    /**
     * Returns a list of accounts, filtered by the flow query.
     */
    fun getCustomerAccounts(@Query("flow") flow: String): k_2<List<CustomerAccount>>

    @GET("mva-api/customerAPI/v1/billingAccount")
    @Headers(
        "Version-Info: ", "X-Correlation-Id: ", "Accept-Language: ",
        "Authorization: ","Entity-Id: "
    )
    fun getBillingAccount(): k_2<BillingAccountInfo>
}
