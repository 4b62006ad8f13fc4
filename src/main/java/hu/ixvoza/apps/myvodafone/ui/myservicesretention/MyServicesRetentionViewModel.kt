/*
 * Loads retention info from RetentionRepository and turns each result into a RetentionViewState
 * pushed into the `events` subject. On failure it pushes the shared EmptyState instead. The init
 * block combines `events` with the configuration flow, maps each pair to RetentionItem rows
 * through RetentionItemsMapper and posts them to `retentions`, which the screen reads via
 * observeRetentions. Every load and observer subscription is added to this view model with addTo,
 * so they are disposed together with it.
 */
package hu.ixvoza.apps.myvodafone.ui.myservicesretention

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.refresh.Refreshable

import app.configuration.ConfigStore
import app.configuration.TextProvider

import app.retention.handlers.MyServicesRetentionContract

import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.retention.RetentionInfo

import app.myservices.retention.RetentionItem
import app.retention.handlers.RetentionItemsMapper

import io.reactivex.Observable

import disposables.addTo

import app.support.prepareForLoad
import app.support.prepareForRefresh

import reload.ReloadManager

import io.reactivex.internal.observers.ConsumerSingleObserver

import callbacks.LifecycleCallbacks as Reloadable
import o7.registerLoading
import io.reactivex.functions.BiFunction

import app.auth.RetentionRepository

class MyServicesRetentionViewModel(
        configUpdater: ConfigStore,
        val configValueProvider: TextProvider,
        val retentionInteractor: RetentionRepository,
        val reloadManager: ReloadManager
) : BaseViewModel(), MyServicesRetentionContract, Refreshable, Reloadable {

    /**
     * The outcome of one load. EmptyState carries no data, so one shared instance is reused for
     * every failure.
     */
    sealed class RetentionViewState {
        class EmptyState : RetentionViewState() {
            companion object {
                @JvmField
                val instance = EmptyState()
            }
        }
        class LoadedState(val info: RetentionInfo) : RetentionViewState()
    }

    val retentions = MutableLiveData<List<RetentionItem>>()
    val errorMessage = MutableLiveData<String>()

    /**
     * BehaviorSubject replays its latest state, so a configuration emission after a load re-maps
     * the last loaded info without fetching again.
     */
    val events = io.reactivex.subjects.BehaviorSubject.create<RetentionViewState>()
    // The config values under the name the Java mapper reads its images by.
    @JvmField internal val imageProvider = configValueProvider

    /**
     * Same fetch as loadRetentions, but prepared with prepareForRefresh and not passed to
     * registerLoading.
     */
    override fun refresh() {
        val single = retentionInteractor.getRetentionInfo().prepareForRefresh(this)
        val observer = ConsumerSingleObserver<RetentionInfo>(
                { subscription ->
                    events.onNext(RetentionViewState.LoadedState(subscription))
                },
                {
                    // The error itself is dropped. The screen just gets an empty list, and
                    // errorMessage is not set here.
                    events.onNext(RetentionViewState.EmptyState.instance)
                }
        )
        single.subscribe(observer)
        observer.addTo(this)
    }

    /**
     * Called from retry and, when allowed, from initialize. Failures map to EmptyState exactly as
     * in refresh.
     */
    override fun loadRetentions() {
        val single = retentionInteractor.getRetentionInfo().prepareForLoad(this)
        val observer = ConsumerSingleObserver<RetentionInfo>(
                { subscription ->
                    events.onNext(RetentionViewState.LoadedState(subscription))
                },
                {
                    events.onNext(RetentionViewState.EmptyState.instance)
                }
        )
        single.subscribe(observer)
        observer.registerLoading(this)
        observer.addTo(this)
    }

    override fun retry() {
        loadRetentions()
    }

    /**
     * Fetches only when the reload manager reports shouldReload. Otherwise `retentions` keeps
     * whatever the subject and configuration last produced.
     */
    override fun initialize() {
        if (reloadManager.shouldReload()) {
            loadRetentions()
        }
    }

    override fun observeErrorMessage(): LiveData<String> = errorMessage
    override fun observeRetentions(): LiveData<List<RetentionItem>> = retentions

    init {
        // combineLatest emits nothing until both `events` and the configuration flow have emitted
        // once, then re-emits on either. The Unit config value is ignored and serves only as a
        // re-trigger.
        val source = Observable.combineLatest(events, configUpdater.configurationFlow, BiFunction<RetentionViewState, Unit, Pair<RetentionViewState, Unit>> { state, config ->
            state to config
        }).doOnNext({ errorMessage.postValue(null) })
        // Only onNext does work; stream errors reach the empty consumer and are dropped.
        val observer = io.reactivex.internal.observers.LambdaObserver<List<RetentionItem>>(
                { items -> retentions.postValue(items) },
                { },
                io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                io.reactivex.internal.functions.Functions.emptyConsumer()
        )
        // Subscribes the mapped stream; failures other than NPE are reported and rethrown wrapped in an NPE
        try {
            source.map { (state, _) ->
                if (state is RetentionViewState.LoadedState) {
                    // The mapper gets this view model and 0, and its result is cast to the row
                    // list.
                    RetentionItemsMapper(this, 0).apply(state) as List<RetentionItem>
                } else {
                    // EmptyState yields an empty list, which clears the rows on screen.
                    emptyList()
                }
            }.subscribe(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(e)
            io.reactivex.plugins.RxJavaPlugins.onError(e)
            val exception = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            exception.initCause(e)
            throw exception
        }
        observer.addTo(this)
    }

}
