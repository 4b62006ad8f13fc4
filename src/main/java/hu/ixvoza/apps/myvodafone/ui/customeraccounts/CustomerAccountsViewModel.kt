/*
 * Loads the customer's accounts for a login or account-switch flow and exposes them to the account
 * list screen, together with a header and a loading flag. setFlow must be called first: it stores
 * the flow, picks the header title and turns loading on only for login, and while no flow is set
 * the fetch methods do nothing. Each fetched list is pushed into uiStateSubject as a Loaded state.
 * The init pipeline maps every state, again on each configuration change, into list items and
 * clears loading. onScreenStarted uses the initial binding, while initialize, refresh and
 * resume-on-demand use the normal binding and register the fetch for refresh tracking.
 */
package hu.ixvoza.apps.myvodafone.ui.customeraccounts

import accountitems.CustomerAccountsBase
import app.customeraccounts.CustomerAccountsMapper
import accountitems.HeaderState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.CustomerRepository
import app.configuration.ConfigStore
import app.configuration.TextProvider
import app.customeraccounts.CustomerAccountsContract
import app.deeplink.DeepLinkBuilder
import app.preferences.SingleLiveEvent
import app.session2.SessionState
import app.support.bindViewModel
import binding.bindViewModelInitial
import disposal.launch
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.customer.CustomerAccount
import hu.ixvoza.apps.models.customer.Flow
import hu.ixvoza.apps.myvodafone.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.refresh.Refreshable
import reload.ReloadManager
import callbacks.LifecycleCallbacks
import tracking.trackRefresh

class CustomerAccountsViewModel(
    configUpdater: ConfigStore,
    @JvmField internal val configValueProvider: TextProvider,
    private val customerInteractor: CustomerRepository,
    private val reloadManager: ReloadManager,
    @JvmField internal val sessionManager: SessionState,
    private val deepLinkConfig: DeepLinkBuilder
) : BaseViewModel(), CustomerAccountsContract, Refreshable, LifecycleCallbacks {

    /**
     * Stays null until setFlow; initialize and onScreenStarted check it and skip fetching while it
     * is null.
     */
    @JvmField internal var flow: String? = null
    @JvmField internal val accounts = MutableLiveData<List<CustomerAccountsBase>?>()
    private val header = MutableLiveData<HeaderState>()
    private val navigationEvent = SingleLiveEvent<String>()


    // States emitted by the account loading
    sealed class UiState {
        object Empty: UiState()
        class Loaded(
            val accounts: List<CustomerAccount>,
        ): UiState()
    }

    /**
     * combineLatest emits only after this subject and the configuration have each emitted, so
     * accounts stays unset until the first state arrives.
     */
    @JvmField internal val uiStateSubject = BehaviorSubject.create<UiState>()

    init {
        // Combines the latest state with the configuration and renders the account list
        Observable.combineLatest(uiStateSubject, configUpdater.configurationFlow) { state, _ -> state }
            .map { state ->
                if (state is UiState.Loaded) CustomerAccountsMapper(this, 0).apply(state) as List<CustomerAccountsBase>
                else emptyList()
            }
            .subscribe({ items ->
                accounts.setValue(items)
                // Loading is cleared on every render, including a non-Loaded state that maps to an
                // empty list.
                loading.setValue(false)
            }, { it.printStackTrace() })
            .launch(this)
    }

  override fun isLoading(): LiveData<Boolean> = loading
  override fun navigationEvent(): SingleLiveEvent<String> = navigationEvent
  override  fun accounts(): LiveData<List<CustomerAccountsBase>?> = accounts

  /**
   * Reloads only when the reload manager reports that a refresh is needed; otherwise the current
   * list is kept.
   */
  override  fun onScreenResumed() {
        if(reloadManager.needsRefresh) initialize()
    }

  override  fun initialize() {
        flow?.let{
            val model = customerInteractor.fetchCustomerAccounts(it)
                .bindViewModel(this)

             // On error only the spinner is cleared; the previous state stays in the subject, so
             // the last rendered list remains.
             val disposable = model.subscribe({ list -> uiStateSubject.onNext(UiState.Loaded(list)) }, { loading.setValue(false) })
             disposable.trackRefresh(this)
             disposable.launch(this)
        }
    }

     override  fun setFlow(flow: String?) {
        this.flow = flow
        // Example: the login flow value gives the login title with the second argument false; any
        // other value, null included, gives the account-switch title with true.
        header.setValue(HeaderState(
            if (flow == Flow.LOGIN.value)
                R.string.customer_account_login_title
            else R.string.customer_account_account_switch_title,
            flow != Flow.LOGIN.value))

        // Shows the spinner only for the login flow; every other flow starts without it.
        loading.setValue(flow == Flow.LOGIN.value)
    }

    /**
     * Runs the same fetch as initialize, but binds it with bindViewModelInitial and does not
     * register it for refresh tracking.
     */
    fun onScreenStarted() {
        flow?.let {
            customerInteractor.fetchCustomerAccounts(it)
                .bindViewModelInitial(this)
                .subscribe({ list -> uiStateSubject.onNext(UiState.Loaded(list)) }, { loading.setValue(false) })
                .launch(this)
        }
    }

  override  fun header() : LiveData<HeaderState> = header

    /**
     * A refresh is a plain reload through initialize, so it also needs a flow to be set.
     */
    override  fun refresh() {
        initialize()
    }

}
