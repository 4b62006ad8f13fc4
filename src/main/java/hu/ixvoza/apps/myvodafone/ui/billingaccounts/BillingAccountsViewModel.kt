/*
 * Produces the billing account list and handles switching the active account. loadAccounts and
 * refresh fetch BillingAccountInfo from CustomerRepository and push a LoadedState, or an
 * EmptyState on any error, into stateSubject. The init block combines that subject with the
 * configuration flow, maps LoadedState through BillingAccountItemsMapper and EmptyState to a
 * single error item, and sets accountsLiveData. selectAccount updates the session, sends the
 * selection to the server, then emits the bill deep link through navigationTargets. initialize
 * loads only when the reload manager asks for it, while onScreenResumed loads every time.
 */
package hu.ixvoza.apps.myvodafone.ui.billingaccounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.billingaccounts.BillingAccountsActions

import completables.bindCompletable

import app.analytics4.BillsAnalyticsManager

import callbacks.LifecycleCallbacks

import app.configuration.ConfigStore
import app.configuration.TextProvider

import app.deeplink.DeepLinkBuilder

import errors.addErrorHandling

import app.preferences.SingleLiveEvent

import app.localization.LocalizedFormatter

import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.customer.BillingAccountInfo
import hu.ixvoza.apps.models.customer.SelectedAccountAndSubscription
import hu.ixvoza.apps.myvodafone.R

import java.util.Objects

import lifecycle.bindViewLifecycle

import app.billing.list.BillingAccountsItem
import app.billing.list.BillingAccountsNoItem
import app.billing.list.BillingListItem
import app.billingaccounts.BillingAccountItemsMapper

import app.support.bindViewModel
import app.support.bindViewModelCancel

import localization.LocalizationHelper

import nonce.MvaClientNonceManager

import app.refresh.Refreshable

import reload.ReloadManager

import app.auth.CustomerRepository

import app.session2.SessionState

import app.tracking.SubscriptionAnalytics

class BillingAccountsViewModel(
    configUpdater: ConfigStore,
    private val configValues: TextProvider,
    @JvmField internal val localizationHelper: LocalizationHelper,
    @JvmField internal val formatter: LocalizedFormatter,
    private val customerInteractor: CustomerRepository,
    private val reloadManager: ReloadManager,
    private val nonceManager: MvaClientNonceManager,
    private val sessionManager: SessionState,
    private val deepLinkConfig: DeepLinkBuilder,
    private val billsAnalyticsManager: BillsAnalyticsManager,
    private val userDataAnalyticsManager: SubscriptionAnalytics

) : BaseViewModel(), BillingAccountsActions, Refreshable, LifecycleCallbacks {

    @JvmField internal val accountsLiveData: MutableLiveData<List<BillingListItem>> = MutableLiveData()

    /**
     * One-shot event that carries a deep link for navigation and is exposed as navigationTargets.
     */
    private val messageEvent = SingleLiveEvent<String?>()

    override val billingAccounts: LiveData<List<BillingListItem>>
        get() = accountsLiveData

    override val navigationTargets: SingleLiveEvent<String?>
        get() = messageEvent

    /**
     * Keeps the latest load outcome, so a later configuration emission rebuilds the list from it.
     */
    @JvmField internal val stateSubject = io.reactivex.subjects.BehaviorSubject.create<AccountsState>()

    init {
        // Combines the latest state with the configuration and maps the pair into list items
        val source = io.reactivex.Observable.combineLatest(
                stateSubject,
                configUpdater.configurationFlow,
                { accountInfo, config ->
                    accountInfo to config
                })
        // setValue is LiveData's main-thread setter, so items must reach this observer on the main
        // thread; a stream error only prints its stack trace.
        val observer = io.reactivex.internal.observers.LambdaObserver<List<BillingListItem>>(
            { items ->
                accountsLiveData.setValue(items)
            },
            {
                it.printStackTrace()
            },
            io.reactivex.internal.functions.Functions.EMPTY_ACTION,
            io.reactivex.internal.functions.Functions.emptyConsumer()
        )
        Objects.requireNonNull(observer, "observer is null")
        try {
            // The configuration value is ignored, so a new configuration only re-maps the current
            // state; the when covers both AccountsState cases.
            source.map({ (state, _) ->
                when (state) {
                    is AccountsState.LoadedState -> BillingAccountItemsMapper(this).apply(state) as List<BillingListItem>
                    AccountsState.EmptyState -> getErrorAccounts()
                }
            }).subscribe(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            // Any non-fatal subscribe failure goes to RxJavaPlugins.onError and is rethrown as the
            // cause of a NullPointerException.
            io.reactivex.exceptions.Exceptions.throwIfFatal(e)
            io.reactivex.plugins.RxJavaPlugins.onError(e)
            val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            npe.initCause(e)
            throw npe
        }
        observer.bindViewLifecycle(this)
    }

    /**
     * Nothing is fetched here unless isReloadNeeded is true, whereas onScreenResumed fetches
     * unconditionally.
     */
    override fun initialize() {
        if (reloadManager.isReloadNeeded()) {
            loadAccounts()
        }
    }

    /**
     * Used for EmptyState: one placeholder item built from the error image URL in the
     * configuration, plus the error label and top-margin resources.
     */
    fun getErrorAccounts(): List<BillingListItem> {
        return listOf(BillingAccountsNoItem(configValues.getImageUrl("billing_accounts_error_image"), R.string.billing_accounts_error_label, R.dimen.billing_accounts_error_margin_top))
    }

    /**
     * Makes the same fetch as loadAccounts, but binds with bindViewModelCancel and attaches no
     * addErrorHandling; a failure also ends in EmptyState.
     */
    override fun refresh() {
        val single = customerInteractor.fetchBillingAccountInfo()
            .bindViewModelCancel(this)
        val observer = io.reactivex.internal.observers.ConsumerSingleObserver<BillingAccountInfo>({
                stateSubject.onNext(AccountsState.LoadedState(it))
            },
                {
                    stateSubject.onNext(AccountsState.EmptyState)
                })
        single.subscribe(observer)
        observer.bindViewLifecycle(this)
    }

    override fun onScreenResumed() {
        loadAccounts()
    }

    override fun loadAccounts() {
        val single = customerInteractor
            .fetchBillingAccountInfo()
            .bindViewModel(this)
        val observer = io.reactivex.internal.observers.ConsumerSingleObserver<BillingAccountInfo>(
                {
                    stateSubject.onNext(
                        AccountsState.LoadedState(it)
                    )
                },
                {
                    stateSubject.onNext(AccountsState.EmptyState)
                }
            )
        single.subscribe(observer)
        // Error handling and lifecycle binding are attached to the observer only after subscribe
        // has been called.
        observer.addErrorHandling(this)
        observer.bindViewLifecycle(this)
    }

    /**
     * Analytics is tracked on every tap, but an item that is already selected causes no session
     * change, request or navigation.
     */
    override fun selectAccount(item: BillingAccountsItem) {
        billsAnalyticsManager.trackBillingAccountsSelected()
        if (!item.isSelected) {
            // The local session switches before the server request is sent, so it stays switched
            // even if that request fails.
            sessionManager.selectSubscription(item.subscription)
            sessionManager.selectCustomerAccount(item.customerAccount)
            // Either id is null when the item has no customer account or no subscription.
            val selection = SelectedAccountAndSubscription(
                item.customerAccount?.id,
                item.subscription?.id
            )
            // Runs once the selection request has finished, whether it succeeded or failed
            fun onAccountSelected() {
                userDataAnalyticsManager.trackSubscriptionChange()
                messageEvent.setValue(deepLinkConfig.billLink())
            }
            // Sends the manager's current client nonce together with the selected ids.
            customerInteractor.selectAccountAndSubscription(
                nonceManager.getClientNonce(),
                selection
            )
            .bindCompletable(this)
            .subscribe(
            {
                onAccountSelected()
            },
            {
                onAccountSelected()
            }
            ).bindViewLifecycle(this)
        }
    }

    /**
     * EmptyState stands for any failed fetch, not only for an account list with no entries.
     */
    sealed class AccountsState {

        class LoadedState(val accountInfo: BillingAccountInfo) : AccountsState()

        object EmptyState : AccountsState()

    }

}
