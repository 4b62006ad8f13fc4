/*
 * Builds the list items for one bill's details screen, from either a loaded bill or an error.
 * loadBillDetails and refresh fetch the bill for billId from BillRepository and push a LoadedState
 * or an ErrorState into stateSubject. The init block combines that subject with the configuration
 * flow, maps each pair through createBillDetailsItems and posts the result to billsLiveData, which
 * bills exposes. No request is made unless billId is set before initialize, onRefresh or refresh
 * is called.
 */
package hu.ixvoza.apps.myvodafone.ui.billdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import callbacks.LifecycleCallbacks

import app.configuration.ConfigStore
import app.configuration.TextProvider

import details.BillDetailsActions

import errors.addErrorHandling

import app.localization.LocalizedFormatter

import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.billing.BillV2

import items.BillListItem
import items.createBillDetailsItems

import java.util.Objects

import lifecycle.bindViewLifecycle

import app.support.bindViewModel
import app.support.bindViewModelCancel

import app.refresh.Refreshable

import app.auth.BillRepository

class BillDetailsViewModel(
        configUpdater: ConfigStore,
        @JvmField val configValues: TextProvider,
        @JvmField val formatter: LocalizedFormatter,
        private val billingInteractor: BillRepository
) : BaseViewModel(), BillDetailsActions, Refreshable, LifecycleCallbacks {

    /**
     * Id of the bill to load; while it is null, both loadBillDetails and refresh do nothing.
     */
    override var billId: String? = null

    @JvmField val billsLiveData: MutableLiveData<List<BillListItem>> = MutableLiveData()

    override val bills: LiveData<List<BillListItem>>
        get() = billsLiveData

    /**
     * Holds the latest load outcome; because a BehaviorSubject keeps its last value, each
     * configuration emission rebuilds the items from that state.
     */
    @JvmField val stateSubject = io.reactivex.subjects.BehaviorSubject.create<BillDetailsState>()

    init {
        // Combines the latest state with the configuration and maps the pair into list items
        val source = io.reactivex.Observable.combineLatest(stateSubject, configUpdater.configurationFlow, { billDetailsState, offerRefreshEvent ->
            billDetailsState to offerRefreshEvent
        })
        // postValue lets results arrive on any thread, and a stream error only prints its stack
        // trace; combineLatest emits nothing until both stateSubject and the configuration flow
        // have produced a value.
        val observer = io.reactivex.internal.observers.LambdaObserver<List<BillListItem>>(
                { state ->
                    billsLiveData.postValue(state)
                },
                {
                    it.printStackTrace()
                },
                io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                io.reactivex.internal.functions.Functions.emptyConsumer()
        )
        Objects.requireNonNull(observer, "observer is null")
        // The configuration half of each pair is dropped in map, so a new configuration only
        // re-renders the current state with the same formatter and configValues.
        try {
            source.map({ (state, _) ->
                createBillDetailsItems(state, formatter, configValues)
            }).subscribe(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure while subscribing is rethrown if fatal; otherwise it is reported
            // to RxJavaPlugins.onError and rethrown as the cause of a NullPointerException.
            io.reactivex.exceptions.Exceptions.throwIfFatal(e)
            io.reactivex.plugins.RxJavaPlugins.onError(e)
            val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            npe.initCause(e)
            throw npe
        }
        observer.bindViewLifecycle(this)
    }

    override fun initialize() {
        loadBillDetails()
    }

    override fun refresh() {
        // Makes the same request as loadBillDetails, but binds through bindViewModelCancel and
        // attaches no addErrorHandling.
        fun refreshBill(id: String): io.reactivex.disposables.Disposable {
            val disposable = billingInteractor.getBill(id)
                    .bindViewModelCancel(this)
                    .subscribe(
                            { bill ->
                                stateSubject.onNext(BillDetailsState.LoadedState(bill))
                            },
                            {
                                stateSubject.onNext(BillDetailsState.ErrorState)
                            }
                    )
            disposable.bindViewLifecycle(this)
            return disposable
        }
        billId?.let {
            refreshBill(it)
        }
    }

    /**
     * Goes through loadBillDetails rather than refresh, so this path also gets addErrorHandling.
     */
    override fun onRefresh() {
        loadBillDetails()
    }

    override fun loadBillDetails() {
        fun loadBill(id: String): io.reactivex.disposables.Disposable {
            val disposable = billingInteractor.getBill(id)
                    .bindViewModel(this)
                    .subscribe(
                            { state ->
                                stateSubject.onNext(BillDetailsState.LoadedState(state))
                            },
                            {
                                stateSubject.onNext(BillDetailsState.ErrorState)
                            }
                    )
            // Error handling and lifecycle binding are attached to the returned disposable after
            // subscribe has been called.
            disposable.addErrorHandling(this)
            disposable.bindViewLifecycle(this)
            return disposable
        }
        billId?.let {
            loadBill(it)
        }
    }

    /**
     * Failures are reduced to the single ErrorState object and carry no error detail.
     */
    sealed class BillDetailsState {

        class LoadedState(val bill: BillV2) : BillDetailsState()

        object ErrorState : BillDetailsState()

    }

}
