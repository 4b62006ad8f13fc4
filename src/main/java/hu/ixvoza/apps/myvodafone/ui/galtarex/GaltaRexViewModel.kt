/*
 * Loads the top-up balance and history together, turns the result into a State, and renders that
 * state as rows: a balance row, date headers, top-ups and empty-state rows. loadHistory and
 * refresh both fetch the two sources and merge them in combineSources. They push the resulting
 * State into stateFlow, or ErrorState on failure. Two subscriptions made in init listen to
 * stateFlow: one rebuilds the rows whenever the configuration emits, the other whenever contacts
 * fetched by onListUpdated arrive, so the balance row can show a contact name. Both write into
 * topUpItems, which getHistoryItems exposes to the view.
 */
package hu.ixvoza.apps.myvodafone.ui.galtarex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callbacks.LifecycleCallbacks
import app.configuration.ConfigStore
import app.configuration.TextProvider
import contactmodels.SubscriptionItem
import app.contacts.ContactsManager
import galtarex.GaltaRexContract
import requests.trackRequest
import disposables.addTo
import io.reactivex.subjects.BehaviorSubject
import app.localization.LocalizedFormatter
import singles.withLoading
import helpers.withRefreshing
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.topup.TopUp
import hu.ixvoza.apps.models.topup.TopUpBalance
import hu.ixvoza.apps.myvodafone.R
import app.auth.TopUpRepository
import io.reactivex.Observable
import io.reactivex.Single
import pricing.formatPrice
import app.refresh.Refreshable
import reload.ReloadManager
import app.session2.SessionState
import topupitems.BalanceItem
import topupitems.BannerViewModel
import topupitems.EmptyStateItem
import topupitems.TopUpItem
import topupitems.TopUpListItem
import io.reactivex.internal.operators.single.SingleMap

class GaltaRexViewModel(
    configUpdater: ConfigStore,
    private val configValueProvider: TextProvider,
    private val formatter: LocalizedFormatter,
    private val topUpInteractor: TopUpRepository,
    private val reloadManager: ReloadManager,
    private val sessionManager: SessionState,
    private val contactsManager: ContactsManager
) :
    GaltaRexContract, Refreshable, LifecycleCallbacks, BaseViewModel() {

    /**
     * Last built row list; both init subscriptions write it, so whichever emitted last decides
     * what the view shows.
     */
    val topUpItems = MutableLiveData<List<TopUpListItem>>()

    /**
     * Outcome of one load: LoadedState and EmptyState come from a balance with a non-empty or
     * empty history, PartialErrorState from a balance with a failed history, and ErrorState from a
     * failure of the combined request.
     */
    sealed class State {
        class LoadedState(val balance: TopUpBalance?, val galtaRexResponse: List<TopUp>) : State()
        class EmptyState(val balance: TopUpBalance?) : State()
        class PartialErrorState(val balance: TopUpBalance?) : State()
        object ErrorState : State()
    }

    /**
     * Keeps the latest State and replays it to new subscribers, so a later contacts emission is
     * combined with the last loaded data.
     */
    @JvmField internal val stateFlow = BehaviorSubject.create<State>()
    /**
     * Contacts matching the current subscription number, filled by onListUpdated.
     */
    private val subscriptionsFlow = BehaviorSubject.create<List<SubscriptionItem>>()

    /**
     * combineLatest emits only after every source has emitted once, so no rows are built until a
     * State arrives; the first pipeline passes no contact list, so its balance row shows the
     * subscription's own name.
     */
    init {
        // rebuilds the list whenever the state or the configuration changes
        Observable.combineLatest(
            stateFlow,
            configUpdater.getConfigurationFlow(),
            { state: State, _: Any -> state }
        ).map { state: State ->
            buildItems(state, null)
        }.subscribe(
            { items: List<TopUpListItem> -> topUpItems.setValue(items) },
            { }
        ).addTo(this)

        // list used for contacts fetching and name assignment
        Observable.combineLatest(
            stateFlow,
            subscriptionsFlow
        ) { state: State, contacts: List<SubscriptionItem> ->
            Pair(state, contacts)
        }.subscribe(
            { pair -> topUpItems.setValue(buildItems(pair.first, pair.second)) },
            { }
        ).addTo(this)
    }

    override fun getHistoryItems(): LiveData<List<TopUpListItem>> {
        return topUpItems
    }

    /**
     * Loads only when reloadManager.shouldReload() allows it, whereas onResume loads
     * unconditionally.
     */
    override fun initialize() {
        if (reloadManager.shouldReload()) {
            loadHistory()
        }
    }

    /**
     * Every state except ErrorState starts with one balance row, followed by either the
     * date-grouped top-ups or one empty-state row with a configured image, label and top margin.
     */
    fun buildItems(state: State, subscriptionList: List<SubscriptionItem>?): List<TopUpListItem> {
        val items = mutableListOf<TopUpListItem>()
        when (state) {
            is State.LoadedState -> {
                items.addAll(buildBalanceItems(state.balance, subscriptionList))

                val loadedItems = mutableListOf<TopUpListItem>()
                // Starts as null so the first top-up always gets a header, since dateKey itself is
                // never null.
                var previousDateKey: String? = null
                for (topUp in state.galtaRexResponse) {
                    // Top-ups without a date share the same key, so consecutive undated entries
                    // sit under one header with an empty label.
                    val dateKey = topUp.date?.let { date -> formatter.formatDate(date) } ?: ""
                    // a header is inserted whenever the date group changes
                    if (dateKey != previousDateKey) {
                        // Only consecutive equal dates are grouped: for dates 3, 3, 5, 3 the rows
                        // are header, item, item, header, item, header, item.
                        val date = topUp.date
                        val topUpBanner = BannerViewModel(
                            date?.let { formatter.formatDateMonthShort(it) } ?: "",
                            date
                        )
                        loadedItems.add(topUpBanner)
                        previousDateKey = dateKey
                    }
                    val price = topUp.amount
                    val priceValue = price?.value
                    // Falls back to HUF when the amount has no unit.
                    val currency = price?.unit ?: "HUF"
                    val priceString =
                        priceValue?.let { priceValue.formatPrice(
                            formatter,
                            currency
                        ) }
                    // A top-up whose amount or value is missing gets no row, though a header for
                    // its date may already have been added.
                    if (priceString != null) {
                        val name = topUp.description ?: ""
                        loadedItems.add(
                            TopUpItem(
                                topUp.id,
                                name,
                                priceString
                            )
                        )
                    }
                }

                items.addAll(
                    loadedItems
                )
            }
            is State.PartialErrorState -> {
                items.addAll(buildBalanceItems(state.balance, subscriptionList))

                items.addAll(listOf(
                    EmptyStateItem(
                        configValueProvider.getImageUrl("topup_history_partial_error_image"),
                        R.string.topup_history_partial_error_label,
                        R.dimen.top_up_history_partial_error_margin_top
                    )
                ))
            }
            is State.EmptyState -> {
                items.addAll(buildBalanceItems(state.balance, subscriptionList))

                items.addAll(listOf(
                    EmptyStateItem(
                        configValueProvider.getImageUrl("topup_history_no_topups_image"),
                        R.string.topup_history_empty_label,
                        R.dimen.top_up_history_no_item_margin_top
                    )
                ))
            }
            else -> {
                items.addAll(listOf(
                    EmptyStateItem(configValueProvider.getImageUrl("topup_history_error_image"), R.string.topup_history_error_label, R.dimen.top_up_history_error_margin_top)
                ))
            }
        }
        return items
    }

    fun buildBalanceItems(
        balance: TopUpBalance?,
        subscriptionList: List<SubscriptionItem>?
    ): List<TopUpListItem> {
        // This number serves both for contact matching and as the row's displayed number, shown as
        // empty when there is no subscription.
        val phoneNumber = sessionManager.getCurrentSubscription()?.resource
        // Both numbers are normalized before comparing so differently formatted forms of one line
        // match; with a null list no contact is found.
        val contact = subscriptionList?.find {
            ContactsManager.PhoneNumberNormalizer.normalize(
                it.resource
            ) == ContactsManager.PhoneNumberNormalizer.normalize(
                phoneNumber
            )
        }
        var subscriptionName = sessionManager.getCurrentSubscription()?.name

        // A non-empty contact name replaces the subscription name; an empty or missing one keeps
        // it.
        if (!contact?.name.isNullOrEmpty()) {
            subscriptionName = contact?.name
        }

        val topUpSelfLink =
            configValueProvider.getLink(
                "top_up_history_self_top_up_link"
            )

        // balance must not be null here, or the !! throws; every State built by combineSources
        // carries a non-null balance.
        val priceValue = balance!!.balance?.value
        val currency = balance.balance?.unit ?: "HUF"
        val priceString =
            priceValue?.let { priceValue.formatPrice(
                formatter,
                currency
            ) } ?: ""

        // The fourth argument is true only when a non-empty name is available to show.
        return listOf(BalanceItem(
            phoneNumber.orEmpty(),
            priceString,
            subscriptionName,
            !subscriptionName.isNullOrEmpty(),
            topUpSelfLink
        ))
    }

    /**
     * Joins the two requests into one State. A history failure is mapped to
     * GaltaRexItems(null), so only a balance failure makes the whole result fail.
     */
    fun combineSources(
        balance: Single<TopUpBalance>,
        history: Single<List<TopUp>>
    ): Single<State> {
        // a failed history request still shows the balance
        return balance.zipWith(
            SingleMap<List<TopUp>, GaltaRexItems>(history) { GaltaRexItems(it) }.onErrorReturnItem(
                GaltaRexItems(
                    null
                )
            ), { topUpBalance: TopUpBalance, historyItems: GaltaRexItems ->
                val topUps = historyItems.history
                // zipWith waits for both requests, and only a balance failure fails the result.
                // Example: a history of three top-ups gives LoadedState, an empty list gives
                // EmptyState, and a failed history request, turned into a null list above, gives
                // PartialErrorState.
                when {
                    topUps == null -> State.PartialErrorState(topUpBalance)
                    topUps.isEmpty() -> State.EmptyState(topUpBalance)
                    else -> State.LoadedState(topUpBalance, topUps)
                }
            }
        )
    }

    override fun onListUpdated() {
        // Without a current subscription nothing happens; otherwise contacts for that one number
        // are pushed into subscriptionsFlow, which makes the second init pipeline rebuild the rows
        // with the contact name.
        val msisdn = sessionManager.getCurrentSubscription()?.resource ?: return
        val disposable =
            contactsManager.getContacts(listOf(msisdn))
                .subscribe(
                    { contacts: List<SubscriptionItem> -> subscriptionsFlow.onNext(contacts) },
                    { }
                )
        disposable.trackRequest(this)
        disposable.addTo(this)
    }

    /**
     * Runs the same two fetches as loadHistory, but wrapped with withRefreshing and not passed to
     * trackRequest.
     */
    override fun refresh() {
        val balanceSource = topUpInteractor.fetchTopUpBalance()
        val historySource = topUpInteractor.fetchTopUps()

        combineSources(
            balanceSource,
            historySource
        ).withRefreshing(this).subscribe(
            { state: State -> stateFlow.onNext(state) },
            { stateFlow.onNext(State.ErrorState) }
        ).addTo(this)
    }

    /**
     * Reloads on every resume, regardless of reloadManager.
     */
    override fun onResume() {
        loadHistory()
    }

    /**
     * The result replaces the current State; any failure of the combined Single, in practice a
     * balance failure, emits ErrorState.
     */
    override fun loadHistory() {
        val balanceSource = topUpInteractor.fetchTopUpBalance()
        val historySource = topUpInteractor.fetchTopUps()

        val disposable = combineSources(
            balanceSource,
            historySource
        ).withLoading(this).subscribe(
            { state: State -> stateFlow.onNext(state) },
            { stateFlow.onNext(State.ErrorState) }
        )
        disposable.trackRequest(this)
        disposable.addTo(this)
    }
}
