package app.auth

import android.content.SharedPreferences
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
import app.configuration.LocalizationProvider
import app.network.DefaultClientFactory
import app.network.interceptors.AcceptLanguageInterceptor
import app.network.interceptors.ApiKeyInterceptor
import app.network.interceptors.BearerAuthInterceptor
import app.network.interceptors.CorrelationIdInterceptor
import app.network.interceptors.EntityIdInterceptor
import app.network.interceptors.ReloadInfoInterceptor
import app.network.interceptors.VersionInfoInterceptor
import app.session2.SessionStateImpl
import backend.Backend
import com.google.gson.Gson
import hu.ixvoza.apps.models.customer.Flow
import hu.ixvoza.apps.models.login.TokenOpenApiModel
import hu.ixvoza.apps.models.login.TokenOpenApiResponseErrorModel
import hu.ixvoza.apps.models.offer.OfferChannel
import httpclient.DefaultOkHttpClientFactory
import localization.LocalizationHelper
import network.DefaultNetworkTimeoutConfig
import okhttp3.CertificatePinner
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

/**
 * Signs in at the stand-in backend and calls each Retrofit service of app/api through the client
 * that app/di builds (the seven header interceptors, pinner, one TLS spec, the trust of
 * SslCertValidationUtil with the stand-in's certificate beside the system's) and the repositories.
 */
class RepositoriesOverBackendTest {
    private val gson = Gson()
    private val session = SessionStateImpl()
    private var refreshes = 0
    private lateinit var api: Retrofit
    private lateinit var auth: Retrofit

    @Before
    fun setUp() {
        Backend.start()
        val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SharedPreferences::class.java)) { _, _, _ -> null } as SharedPreferences
        val localization = LocalizationHelper(prefs, object : LocalizationProvider {
            override fun getLocalizations(): Map<String, String> = emptyMap()
        })
        val tls = SslCertValidationUtil(listOf(Backend.certificate()))
        val client = DefaultOkHttpClientFactory().createClient(
            listOf(ReloadInfoInterceptor(ReloadManager()), VersionInfoInterceptor("1.0.0"), CorrelationIdInterceptor(),
                AcceptLanguageInterceptor(localization), BearerAuthInterceptor(session) { refreshes++; false to true },
                EntityIdInterceptor(session), ApiKeyInterceptor("test-key")),
            CertificatePinner.Builder().build(), ConnectionSpec.MODERN_TLS, tls.sslSocketFactory(), tls.trustManager(),
            tls.hostnameVerifier(), DefaultNetworkTimeoutConfig, true)
        api = DefaultClientFactory().create("https://public.api.telco.example:443/", gson, client)
        auth = DefaultClientFactory().create("https://auth.telco.example/", gson, client)
    }

    @After
    fun tearDown() = Backend.stop()

    private fun signIn() {
        val sgw = auth.create(LoginApi::class.java)
            .token(TokenOpenApiModel(grantType = "password", username = Backend.USERNAME, password = Backend.PASSWORD).toMap()).blockingGet()
        assertEquals("SUCCESS", sgw.resultCode)
        val apigee = api.create(AuthApi::class.java).requestToken("app", sgw.accessToken!!, "urn:ietf:params:oauth:grant-type:jwt-bearer").blockingGet()
        session.credentials = UserSession(apigee.accessToken, sgw.refreshToken, sgw.accessToken, apigee.idProfileSvcResponse?.thirdPartyId)
        session.customerAccount = apigee.idProfileSvcResponse?.selectedAccount
        session.subscription = apigee.idProfileSvcResponse?.selectedSubscription
        assertNotNull(session.subscription?.id)
    }

    @Test
    fun signsInAndCallsEachService() {
        signIn()
        val bills = BillRepository(api.create(BillingApi::class.java))
        val history = bills.getBillHistory().blockingGet()
        assertTrue(history.isNotEmpty())
        assertEquals(history[0].id, bills.getBill(history[0].id!!).blockingGet().id)
        assertNotNull(bills.getBillBalance().blockingGet().billingAccountId)
        val pdf = api.create(PdfApi::class.java).downloadSecurePdf(history[0].billDocument!!).blockingGet()
        assertTrue(String(pdf.body()!!.bytes()).startsWith("%PDF"))

        val customers = CustomerRepository(api.create(CustomerApi::class.java))
        assertNotNull(customers.fetchPersonalInformation().blockingGet().personalInfoCards)
        val accounts = customers.fetchCustomerAccounts(Flow.ACCOUNT_SWITCH.value).blockingGet()
        val subscriptions = customers.fetchSubscriptionInfo(accounts[0].id!!, Flow.SUBSCRIPTION_SWITCH.value).blockingGet()
        assertTrue(subscriptions.subscriptions!!.isNotEmpty())
        assertNotNull(customers.fetchBillingAccountInfo().blockingGet().billingAccounts)

        assertNotNull(api.create(ConfigApi::class.java).getVersionInfo("hu", "1.0.0", "android", "1", "test").blockingGet())
        assertNotNull(api.create(DashboardApi::class.java).getDashboard().blockingGet())
        assertNotNull(api.create(PaymentApi::class.java).getPaymentMethods().blockingGet())
        assertNotNull(api.create(PrivacyApi::class.java).getConsents("marketing").blockingGet())
        assertNotNull(api.create(OfferApi::class.java).getOffer(OfferChannel.G).blockingGet())
        assertNotNull(api.create(NotificationApi::class.java).getForcedNotificationLink().blockingGet())
        val addonId = "AD-5GB"
        assertEquals(addonId, api.create(AddonApi::class.java).getDalviNex(addonId).blockingGet().id)
        assertEquals(0, refreshes)
    }

    @Test
    fun wrongPasswordGivesTheTokenError() {
        val error = runCatching {
            auth.create(LoginApi::class.java).token(TokenOpenApiModel(grantType = "password", username = Backend.USERNAME, password = "wrong").toMap()).blockingGet()
        }.exceptionOrNull() as HttpException
        val model = gson.fromJson(error.response()!!.errorBody()!!.string(), TokenOpenApiResponseErrorModel::class.java)
        assertEquals("INVALID_CREDENTIALS", model.resultCode)
    }

    @Test
    fun missingTokenAsksForRefreshOnceAndKeepsThe401() {
        session.credentials = UserSession("no-such-token", null, null, null)
        val error = runCatching { BillRepository(api.create(BillingApi::class.java)).getBillBalance().blockingGet() }.exceptionOrNull() as HttpException
        assertEquals(401, error.code())
        assertEquals("true", error.response()!!.errorBody()!!.string())
        assertEquals(1, refreshes)
    }
}
