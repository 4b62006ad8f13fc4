/*
 * A pass-through to CustomerApi, where each method returns the API's Single or Completable
 * unchanged. Unlike the bill, home and product repositories, it adds no applySchedulers and no
 * error handlers. The caller therefore chooses the thread and handles every error itself. The
 * writes take the client nonce as their first argument and hand it on as given.
 */
package app.auth

import app.api.CustomerApi
import hu.ixvoza.apps.models.customer.BillingAccountInfo
import hu.ixvoza.apps.models.customer.CustomerAccount
import hu.ixvoza.apps.models.customer.PersonalInformation
import hu.ixvoza.apps.models.customer.PersonalInformationContact
import hu.ixvoza.apps.models.customer.PersonalInformationContactOperationResponse
import hu.ixvoza.apps.models.customer.SelectedAccountAndSubscription
import hu.ixvoza.apps.models.customer.SubscriptionInfo
import hu.ixvoza.apps.models.login.UserProfile
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The customer's data (CustomerApi): personal information, customer and billing accounts, the
 * subscriptions of an account, and the selection of the account and subscription the app shows.
 * flow is a Flow value, which filters the accounts and subscriptions for the screen asking.
 */
class CustomerRepository(private val customerApi: CustomerApi) {

    /**
     * Nothing is cached here, so each subscription asks the API again.
     */
    fun fetchPersonalInformation(): Single<PersonalInformation> = customerApi.getPersonalInformation()

    /**
     * Each call is a new request and no account list is kept, so a caller that needs it twice
     * should hold on to the result.
     */
    fun fetchCustomerAccounts(flow: String): Single<List<CustomerAccount>> = customerApi.getCustomerAccounts(flow)

    /**
     * It takes no argument, so nothing here chooses which billing account comes back.
     */
    fun fetchBillingAccountInfo(): Single<BillingAccountInfo> = customerApi.getBillingAccount()

    /**
     * customerAccountId picks the account whose subscriptions come back, and flow goes beside it
     * exactly as in fetchCustomerAccounts.
     */
    fun fetchSubscriptionInfo(customerAccountId: String, flow: String): Single<SubscriptionInfo> =
        customerApi.getSubscriptionInfo(customerAccountId, flow)

    /** The profile of the user that externalId names, with its selected account and subscription. */
    fun fetchUserProfile(externalId: String): Single<UserProfile> = customerApi.getUserProfile(externalId)

    /** Stores the selection; the nonce is the client nonce of this write. */
    fun selectAccountAndSubscription(mvaClientNonce: String, selection: SelectedAccountAndSubscription): Completable =
        customerApi.updateSelectedAccount(mvaClientNonce, selection)

    /** The contact data (phone, e-mail) of the personal information. */
    fun fetchContact(): Single<PersonalInformationContact> = customerApi.getContact()

    /** Stores the contact data; the nonce is the client nonce of this write. */
    fun updateContact(mvaClientNonce: String, contact: PersonalInformationContact): Single<PersonalInformationContactOperationResponse> =
        customerApi.updateContact(mvaClientNonce, contact)
}
