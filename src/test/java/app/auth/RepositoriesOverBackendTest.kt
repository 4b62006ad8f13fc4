/*
 * Plain JVM tests that sign in through SgwAuthenticator and then call each API service and
 * repository against the local Backend. setUp joins the app's providers by hand in dependency
 * order: HTTP client, two Retrofit providers on it, then the authenticator, whose own services
 * reach the client lazily. The shared SessionStateImpl carries tokens from sign-in into every
 * later call, and both error handlers collect into one list that the main test requires to stay
 * empty. The other tests check a wrong password, the refresh of an expired access token, and a
 * refused refresh token.
 */
package app.auth

import android.content.SharedPreferences
import app.analytics4.NavigationController
import app.api.AddonApi
import app.api.AuthApi
import app.api.BillingApi
import app.api.ConfigApi
import app.api.CustomerApi
import app.api.DashboardApi
import app.api.LoginApi
import app.api.NotificationApi
import app.api.OfferApi
import app.api.PaymentApi
import app.api.PdfApi
import app.api.PrivacyApi
import app.api.ProductApi
import app.api.RetentionApi
import app.api.TopUpApi
import app.configuration.ConfigStore
import app.configuration.LocalizationProvider
import app.configuration.TextProvider
import app.credentials.DeviceAuthenticationDataSource
import app.credentials.DeviceAuthenticationDialogSettingsFactory
import app.credentials.DeviceAuthenticationRepository
import app.di.ApiServiceFactory
import app.di.ApiServiceFactoryV2
import app.di.ApiServiceFactoryV3
import app.di.AuthConfigProvider
import app.di.AuthServiceFactory
import app.di.HeaderProvider
import app.di.InterceptorFactory
import app.di.OkHttpClientProvider
import app.di.RetrofitServiceProvider
import app.error.ErrorHandler
import app.network.DefaultClientFactory
import app.network.interceptors.ApiKeyInterceptor
import app.session.ErrorListener
import app.session.SessionController
import app.session2.SessionStateImpl
import app.update.AppUpdateHelper
import backend.Backend
import com.google.gson.Gson
import events.EventStream
import hu.ixvoza.apps.models.config.ClientInformation
import hu.ixvoza.apps.models.customer.CustomerAccount
import hu.ixvoza.apps.models.customer.Flow
import hu.ixvoza.apps.models.customer.Subscription
import hu.ixvoza.apps.models.login.TokenOpenApiModel
import hu.ixvoza.apps.models.offer.OfferChannel
import hu.ixvoza.apps.myvodafone.interactor.SgwInteractor
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import localization.LocalizationHelper
import mock.MockRules
import okhttp3.ConnectionSpec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import reload.ReloadManager
import retrofit2.HttpException
import retrofit2.Retrofit
import ssl.SslCertValidationUtil
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * Signs in at the stand-in backend through SgwInteractor and SgwAuthenticator and calls each
 * Retrofit service of app/api, all built by the providers of app/di as the app joins them (the
 * client of OkHttpClientProvider with its seven header interceptors, the pinner, the trust of
 * SslCertValidationUtil, which takes the stand-in's certificate from the backend setting).
 */
class RepositoriesOverBackendTest {
    /**
     * One Gson instance serves the auth config providers, the Retrofit providers, the
     * authenticator and the version check.
     */
    private val gson = Gson()
    /**
     * Sign-in writes into this session through sessionController, and the client's header
     * factories read it, so tests can change credentials here and the next call sends them.
     */
    private val session = SessionStateImpl()
    /**
     * Provider { authenticator } in setUp reads this field only when the client first needs it; a
     * read before its assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var authenticator: SgwAuthenticator
    /**
     * Retrofit provider for the API host; v1, v2 and v3 build their services on it.
     */
    private lateinit var api: Provider<*>
    /**
     * Second Retrofit provider on the same client, used only for the login service.
     */
    private lateinit var auth: Provider<*>

    /** The repositories' handlers: every error they are handed is kept, to be seen by the checks. */
    private val handled = mutableListOf<Throwable>()
    /**
     * Never treats an error as transient, so every error a repository hands over lands in handled.
     */
    private val globalErrors = object : ErrorHandler {
        override fun isTransient(throwable: Throwable) = false
        override fun handle(throwable: Throwable, rethrow: Boolean) { handled += throwable }
        override val signals = EventStream<Any>()
    }
    /**
     * Authentication errors go into the same list as the global ones.
     */
    private val authErrors = object : ErrorListener {
        override fun onError(e: Throwable) { handled += e }
    }

    /**
     * Every call on the returned object answers with answer(method name), null by default. A null
     * answer for a method with a primitive return type throws NullPointerException from the proxy,
     * which is why the ConfigStore proxy answers saveConfiguration with true.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * Wraps a fixed value as a javax.inject.Provider.
     */
    private fun <T> p(value: T) = Provider { value }

    /** The graph's cycle (client -> bearer interceptor -> authenticator -> services on that client) is cut as Dagger's DelegateFactory does. */
    private inline fun <reified T> later(crossinline target: () -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> m.invoke(target(), *(args ?: arrayOf())) } as T

    /**
     * Unchecked: the caller's expected type is not verified until the provided value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Provider<*>.typed() = this as Provider<T>

    @Before
    fun setUp() {
        // The Backend must be running before any provider touches the network during sign-in.
        Backend.start()
        // The repositories deliver on the main thread, which a plain JVM has not: deliver in place.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        // The init handler covers the main-thread scheduler created when first used, the other
        // covers every later lookup; both are needed to deliver on the calling thread.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // This one module object is passed to every provider built in setUp.
        val module = AppUpdateHelper()
        // The SharedPreferences proxy answers null to every call and the localization map is
        // empty.
        val localization = LocalizationHelper(proxy<SharedPreferences>(), object : LocalizationProvider {
            override fun getLocalizations(): Map<String, String> = emptyMap()
        })
        // One SslCertValidationUtil provider is shared by the factories that take it.
        val tls = p(SslCertValidationUtil())
        // The arguments follow the provider's constructor order, each factory wrapped with
        // typed(). The authenticator is handed as Provider { authenticator }, so building the
        // client does not need it yet.
        val client = OkHttpClientProvider(module, InterceptorFactory(module, 3).typed(), InterceptorFactory(module, 0).typed(),
            p(ConnectionSpec.MODERN_TLS), ApiServiceFactory(module, tls, 6).typed(), ApiServiceFactoryV2(module, tls, 7).typed(),
            ApiServiceFactory(module, tls, 3).typed(), InterceptorFactory(module, 2).typed(),
            ApiServiceFactory(module, p(ReloadManager()), 5).typed(), HeaderProvider(module, 1).typed(), InterceptorFactory(module, 1).typed(),
            ApiServiceFactoryV2(module, p(localization), 2).typed(), AuthServiceFactory(module, p(session), Provider { authenticator }, 1).typed(),
            ApiServiceFactory(module, p(session), 2).typed(), p(ApiKeyInterceptor("test-key")),
            AuthConfigProvider(module, p(gson), AuthConfigProvider(module, p(gson), p(MockRules()), 1), 0).typed())
        // Both Retrofit providers take the same client provider, so API and login calls share its
        // interceptors and TLS setup.
        api = RetrofitServiceProvider(module, p(DefaultClientFactory()), p(gson), client, 0)
        auth = RetrofitServiceProvider(module, p(DefaultClientFactory()), p(gson), client, 3)
        // Copies the signed-in values into the shared session; logout and clearSession both empty
        // it.
        val sessionController = object : SessionController {
            override fun login(sessionId: String, userSession: UserSession, msisdn: String, customerAccount: CustomerAccount, subscription: Subscription) {
                session.sessionId = sessionId
                session.credentials = userSession
                session.msisdn = msisdn
                session.customerAccount = customerAccount
                session.subscription = subscription
            }
            override fun logout() = session.clear()
            override fun clearSession() = session.clear()
        }
        // Built last: its LoginApi and AuthApi are later proxies, so their Retrofit services are
        // created on first use, after this field is set. The data source proxy fails "save" with a
        // Single.error and answers null to every other method.
        authenticator = SgwAuthenticator(
            SgwInteractor(later<LoginApi> { ApiServiceFactoryV3(module, auth, 7).get() }, localization, session),
            later<AuthApi> { ApiServiceFactory(module, api, 0).get() }, sessionController,
            // Keep me signed in: this device has no lock, so storing the refresh token is refused.
            DeviceAuthenticationRepository(proxy<DeviceAuthenticationDataSource> { if (it == "save") io.reactivex.Single.error<Unit>(IllegalStateException("no screen lock")) else null }, DeviceAuthenticationDialogSettingsFactory(localization), gson),
            session, proxy<NavigationController>(), proxy<ErrorHandler>(), gson)
    }

    /**
     * Resetting the Rx plugins gives later tests the default main-thread scheduler again.
     */
    @After
    fun tearDown() {
        RxAndroidPlugins.reset()
        Backend.stop()
    }

    /**
     * Each call builds a fresh factory over the API host's Retrofit and casts its service to T.
     */
    private inline fun <reified T> v1(variant: Int) = ApiServiceFactory(AppUpdateHelper(), api, variant).get() as T
    private inline fun <reified T> v2(variant: Int) = ApiServiceFactoryV2(AppUpdateHelper(), api, variant).get() as T
    private inline fun <reified T> v3(variant: Int) = ApiServiceFactoryV3(AppUpdateHelper(), api, variant).get() as T

    /**
     * Password grant with keep signed in set; blockingGet waits for the result, which comes back
     * as an AuthResult.
     */
    private fun signIn(password: String = Backend.PASSWORD) = authenticator.requestToken(
        TokenOpenApiModel(grantType = "password", username = Backend.USERNAME, password = password), keepSignedIn = true).blockingGet()

    @Test
    fun signsInAndCallsEachService() {
        // A successful sign-in must also have stored a subscription in the session through
        // sessionController.login.
        assertTrue(signIn() is SgwAuthenticator.AuthResult.SuccessfulLogin)
        assertNotNull(session.subscription?.id)

        // The newest entry of the history is fetched again by id; !! throws if the Backend sent it
        // without one.
        val bills = BillRepository(v2<BillingApi>(0), globalErrors, authErrors)
        val history = bills.getBillHistory().blockingGet()
        assertEquals(history[0].id, bills.getBill(history[0].id!!).blockingGet().id)
        assertNotNull(bills.getBillBalance().blockingGet().billingAccountId)
        // The body is read whole as a string; every PDF begins with the "%PDF" header.
        assertTrue(String(v2<PdfApi>(4).downloadSecurePdf(history[0].billDocument!!).blockingGet().body()!!.bytes()).startsWith("%PDF"))

        val customers = CustomerRepository(v3<CustomerApi>(1))
        assertNotNull(customers.fetchPersonalInformation().blockingGet().personalInfoCards)
        // The account switch flow lists the customer accounts, and the first one's subscriptions
        // are asked for in the subscription switch flow.
        val accounts = customers.fetchCustomerAccounts(Flow.ACCOUNT_SWITCH.value).blockingGet()
        assertTrue(customers.fetchSubscriptionInfo(accounts[0].id!!, Flow.SUBSCRIPTION_SWITCH.value).blockingGet().subscriptions!!.isNotEmpty())
        assertNotNull(customers.fetchBillingAccountInfo().blockingGet().billingAccounts)

        // Arguments in the order the service declares: language, version, platform, then two more
        // values.
        assertNotNull(v3<ConfigApi>(0).getVersionInfo("hu", "1.0.0", "android", "1", "test").blockingGet())
        assertNotNull(v2<DashboardApi>(1).getDashboard().blockingGet())
        assertNotNull(v3<PaymentApi>(4).getPaymentMethods().blockingGet())
        assertNotNull(v1<PrivacyApi>(4).getConsents("marketing").blockingGet())
        assertNotNull(v2<OfferApi>(3).getOffer(OfferChannel.G).blockingGet())
        assertNotNull(v3<NotificationApi>(3).getForcedNotificationLink().blockingGet())
        assertNotNull(v2<ProductApi>(5).getMyPlan().blockingGet().tariffInfo?.tariffName)
        assertNotNull(v1<TopUpApi>(7).getBalance().blockingGet().balance)
        assertNotNull(PaymentRepository(v3<PaymentApi>(4), globalErrors, authErrors).fetchPaymentSettings().blockingGet())
        assertNotNull(OfferRepository(v2<OfferApi>(3), globalErrors, authErrors).fetchLanvaNo().blockingGet())
        assertNotNull(HomeRepository(v2<DashboardApi>(1), globalErrors, authErrors).fetchMenu("account").blockingGet())
        // A Completable: blockingAwait throws if the call fails, which fails the test.
        MvaRepository(v3<NotificationApi>(3), globalErrors, authErrors).connectMva("nonce-1", "LN-1", "accept").blockingAwait()
        assertNotNull(ProductRepository(v2<ProductApi>(5), globalErrors, authErrors).galvoNex2.blockingGet().spentAmountOfSubscription)
        assertNotNull(TopUpRepository(v1<TopUpApi>(7), globalErrors, authErrors).fetchTopUps().blockingGet())
        assertNotNull(RetentionRepository(v3<RetentionApi>(6), globalErrors, authErrors).getRetentionInfo().blockingGet().benefitTile)
        // fetchInvoice is given an absolute address under the Backend's base URL and must answer
        // with a "file:" location.
        assertTrue(InvoiceRepository(v2<PdfApi>(4)).fetchInvoice(Backend.baseUrl() + "public/document/terms").blockingGet().startsWith("file:"))
        // The ConfigStore proxy answers saveConfiguration with true and everything else with null;
        // the TextProvider proxy answers null to every call.
        val versions = VersionCheckService(v3<ConfigApi>(0), proxy<ConfigStore> { if (it == "saveConfiguration") true else null }, proxy<TextProvider>(),
            gson, "1.0.0", ClientInformation("device-1", "phone", "15", "android", false))
        // The check expects the status field of the returned version info to equal 2.
        assertEquals(2, versions.checkAppVersion("hu", null, VersionCheckService.VersionCheckReason.APP_START, false).blockingGet().status)
        // The handlers collect errors without throwing, so an error a repository handled would
        // otherwise go unnoticed.
        assertTrue(handled.isEmpty())
        // No provider of app/di creates AddonApi; it is made on the API host's Retrofit.
        assertEquals("AD-5GB", (api.get() as Retrofit).create(AddonApi::class.java).getDalviNex("AD-5GB").blockingGet().id)
    }

    @Test
    fun wrongPasswordGivesTheTokenError() {
        // A wrong password gives a TokenError result, not an exception; the cast throws
        // ClassCastException if sign-in succeeds.
        val result = signIn("wrong") as SgwAuthenticator.AuthResult.TokenError
        assertEquals("INVALID_CREDENTIALS", result.errorMessage.resultCode)
        assertEquals(400, result.code)
    }

    @Test
    fun expiredApiTokenIsRefreshedOnceAndTheCallRetried() {
        // Signing in first gives a valid refresh token; copy then changes only the access token.
        signIn()
        session.credentials = session.credentials!!.copy(token = "expired")
        // The call must succeed after one refresh, and the refreshed token must have replaced
        // "expired" in the session.
        assertNotNull(v2<BillingApi>(0).getBillBalance().blockingGet().billingAccountId)
        assertTrue(session.credentials!!.token != "expired")
    }

    @Test
    fun refusedRefreshTokenKeepsThe401AndSaysTheSignInExpired() {
        // No sign-in: the session holds tokens the Backend does not know, so the refresh is
        // refused too.
        session.credentials = UserSession("no-such-token", "no-such-refresh-token", null, null)
        // runCatching keeps the call's exception; the cast requires it to be Retrofit's
        // HttpException.
        val error = runCatching { v2<BillingApi>(0).getBillBalance().blockingGet() }.exceptionOrNull() as HttpException
        assertEquals(401, error.code())
        // The 401 response reaches the caller unchanged, with "true" as its error body.
        assertEquals("true", error.response()!!.errorBody()!!.string())
    }
}
