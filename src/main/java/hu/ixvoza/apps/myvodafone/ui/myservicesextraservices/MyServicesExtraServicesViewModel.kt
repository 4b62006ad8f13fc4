/*
 * Loads the current subscription's extra services through ProductRepository and publishes them as
 * a list of entries in LiveData for the screen. One-shot fetches go to
 * MyServicesExtraServicesConsumer instances. A long-lived RxJava chain combines ExtraServicesState
 * values from triggerSubject with ConfigStore's configuration flow, maps each pair through
 * MyServicesExtraServicesMapper and hands the result to another consumer. A filter keeps only the
 * entries of one category from allItems. When there is nothing to list or an error occurs,
 * header-plus-message lists are built whose label depends on the subscription type.
 */
package hu.ixvoza.apps.myvodafone.ui.myservicesextraservices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dashboard.ResponseHandlers
import app.configuration.ConfigStore
import app.configuration.TextProvider
import app.callbacks2.SwitchCallback as ViewModelConsumer
import disposables.disposeOnClear
import extraservices.ExtraServicesEntry
import extraservices.MyServicesExtraServicesHeader as ExtraServicesHeader
import extraservices.MyServicesExtraServicesItem as ExtraServicesItem
import extraservices.MyServicesExtraServicesNoItem as ExtraServicesNoItem
import extraservices.MyServicesExtraServicesSection as ExtraServicesSection
import event.ViewEvent
import extras.MyServicesExtraServicesCallbacks
import app.myservices.extras.MyServicesExtraServicesConsumer
import app.myservices.extras.MyServicesExtraServicesMapper
import app.localization.LocalizedFormatter
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.customer.SubscriptionType
import hu.ixvoza.apps.models.extraservices.ExtraServiceInfo
import hu.ixvoza.apps.myvodafone.R
import callbacks.LifecycleCallbacks
import app.preferences.SingleLiveEvent
import app.refresh.Refreshable
import reload.ReloadManager
import app.auth.ProductRepository
import io.reactivex.exceptions.Exceptions.throwIfFatal
import requests.trackRequest
import app.session2.SessionState
import singles.withLifecycle
import singles.withLoading
import java.util.Objects

/**
 * configUpdater is not stored as a property; it is read once in init for its configuration flow.
 */
class MyServicesExtraServicesViewModel(
	configUpdater: ConfigStore,
	val configValueProvider: TextProvider,
	val formatter: LocalizedFormatter,
	val productInteractor: ProductRepository,
	val reloadManager: ReloadManager,
	val sessionManager: SessionState
) : BaseViewModel(), MyServicesExtraServicesCallbacks, Refreshable, LifecycleCallbacks {
	/**
	 * Holds the list the screen shows; onFilterSelected overwrites it with the result of
	 * filterItems.
	 */
	val items = MutableLiveData<List<ExtraServicesEntry>>()

	override val refreshLiveData = SingleLiveEvent<ViewEvent>()

	/**
	 * A BehaviorSubject replays its latest state to the combineLatest in init. combineLatest emits
	 * nothing until both this subject and the configuration flow have produced a value.
	 */
	val triggerSubject = io.reactivex.subjects.BehaviorSubject.create<ExtraServicesState>()
	// The same subject under the name the Java consumers use.
	@JvmField internal val stateSubject = triggerSubject
	/**
	 * Compared against each section's or item's categoryId. With the default "All", a section with
	 * categoryId "roaming" is dropped unless its categoryId is literally "All".
	 */
	var selectedFilter = "All"
	/**
	 * The unfiltered source for filterItems. While it is still empty, filterItems returns an empty
	 * list whatever the filter is.
	 */
	var allItems: List<ExtraServicesEntry> = emptyList()
	// The category the screen shows as chosen; cleared when new info arrives.
	@JvmField val selectedCategory = MutableLiveData<String?>()

	/**
	 * Builds the state-plus-config pipeline once per ViewModel and keeps it subscribed until the
	 * ViewModel is cleared.
	 */
	init {
		// combines the action stream with config updates
		val source = io.reactivex.Observable.combineLatest(triggerSubject, configUpdater.configurationFlow, ResponseHandlers.responseHandler22)
		val mapper = MyServicesExtraServicesMapper(this)
		val onNext = MyServicesExtraServicesConsumer(this, 2)
		val onError = ResponseHandlers.responseHandler23
		val emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION
		val emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer<io.reactivex.disposables.Disposable>()
		val observer = io.reactivex.internal.observers.LambdaObserver(onNext, onError, emptyAction, emptyConsumer)
		Objects.requireNonNull(observer, "observer is null")
		// subscribes the mapped stream, reporting non-fatal failures to the global error handler
		try {
			source.map(mapper).subscribe(observer)
		} catch (e: NullPointerException) {
			throw e
		} catch (e: Throwable) {
			// Fatal errors are rethrown at once. Any other error is first reported to
			// RxJavaPlugins, then thrown as a NullPointerException whose cause is the original.
			throwIfFatal(e)
			io.reactivex.plugins.RxJavaPlugins.onError(e)
			val wrapped = NullPointerException("Actually not, but can't throw other exceptions due to RS")
			wrapped.initCause(e)
			throw wrapped
		}
		// Ties the pipeline's lifetime to this ViewModel so that clearing it disposes the
		// subscription.
		observer.disposeOnClear(this)
	}

	override fun initialize() {
		// Fetches only when ReloadManager asks for it; otherwise whatever items already holds
		// stays in place.
		if (reloadManager.shouldReload()) {
			fetchServices()
		}
	}

	override fun refresh() {
		// Uses withLifecycle rather than withLoading. The success path is a mapper instance, and
		// the error path is a consumer constructed with 1 rather than the 0 that fetchServices
		// uses.
		val single = productInteractor.fetchExtraServices().withLifecycle(this)
		val observer = io.reactivex.internal.observers.ConsumerSingleObserver(MyServicesExtraServicesMapper(this), MyServicesExtraServicesConsumer(this, 1))
		single.subscribe(observer)
		observer.disposeOnClear(this)
	}

	override fun observeItems(): LiveData<List<ExtraServicesEntry>> = items

	override fun onRetry() {
		fetchServices()
	}

	override fun onFilterSelected(filter: String) {
		// The filter is stored before filtering so that filterItems reads the new value.
		selectedFilter = filter
		items.setValue(filterItems())
	}

	override fun fetchServices() {
		// The success consumer gets 0, and errors go to the SwitchCallback built with 28.
		// trackRequest and disposeOnClear both receive the same disposable.
		val disposable = productInteractor.fetchExtraServices().withLoading(this)
			.subscribe(MyServicesExtraServicesConsumer(this, 0), ViewModelConsumer(this, 28))
		disposable.trackRequest(this)
		disposable.disposeOnClear(this)
	}

	fun filterItems(): List<ExtraServicesEntry> {
		// Only sections and items are tested against the filter. Headers, no-item entries and any
		// other entry types always pass, so filter "data" on [header, section "roaming", item
		// "roaming"] keeps just the header.
		return allItems.filter { item ->
			when (item) {
				is ExtraServicesSection -> item.categoryId == selectedFilter
				is ExtraServicesItem -> item.categoryId == selectedFilter
				else -> true
			}
		}
	}

	// What the mapper shows when the subscription has no extra services to list.
	fun emptyItems() = allIncludedItems()

	fun allIncludedItems(): List<ExtraServicesEntry> {
		// Picks the label by subscription type. A missing subscription, a null type or any other
		// type gives a null label, which ExtraServicesNoItem then receives.
		val section = when (sessionManager.subscription?.type) {
			SubscriptionType.POSTPAID -> R.string.my_services_extra_services_all_included_label_postpaid
			SubscriptionType.PREPAID -> R.string.my_services_extra_services_all_included_label_prepaid
			SubscriptionType.INTERNET -> R.string.my_services_extra_services_all_included_label_internet
			SubscriptionType.TV -> R.string.my_services_extra_services_all_included_label_tv
			SubscriptionType.VOIP -> R.string.my_services_extra_services_all_included_label_voip
			else -> null
		}

		// Always returns exactly two entries: the shared header title and an entry with the
		// configured image, the label and a top-margin dimension.
		return listOf(
			ExtraServicesHeader(R.string.my_services_extra_services_header_title),
			ExtraServicesNoItem(
				configValueProvider.getImageUrl("my_services_extra_services_all_included_image"),
				section,
				R.dimen.my_services_extra_services_all_included_margin_top
			)
		)
	}

	/**
	 * Same shape as allIncludedItems, but built from the error image key, the error labels and the
	 * error margin.
	 */
	fun errorItems(): List<ExtraServicesEntry> {
		val section = when (sessionManager.subscription?.type) {
			SubscriptionType.POSTPAID -> R.string.my_services_extra_services_error_label_postpaid
			SubscriptionType.PREPAID -> R.string.my_services_extra_services_error_label_prepaid
			SubscriptionType.INTERNET -> R.string.my_services_extra_services_error_label_internet
			SubscriptionType.TV -> R.string.my_services_extra_services_error_label_tv
			SubscriptionType.VOIP -> R.string.my_services_extra_services_error_label_voip
			else -> null
		}

		return listOf(
			ExtraServicesHeader(R.string.my_services_extra_services_header_title),
			ExtraServicesNoItem(
				configValueProvider.getImageUrl("my_services_extra_services_error_image"),
				section,
				R.dimen.my_services_extra_services_error_margin_top
			)
		)
	}

	/**
	 * These values feed triggerSubject. Each one carries either the fetched ExtraServiceInfo or
	 * the marker for no services.
	 */
	sealed class ExtraServicesState {
		class ExtraServicesItem(@JvmField val info: ExtraServiceInfo) : ExtraServicesState()
		object ExtraServicesEmpty : ExtraServicesState()
	}
}
