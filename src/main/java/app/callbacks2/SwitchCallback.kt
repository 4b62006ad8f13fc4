/*
 * Routes many unrelated asynchronous callbacks through one class: each instance pairs a target
 * object with an integer kind, and each interface method casts the target and the incoming value
 * to the types that kind expects and then runs one small handler. The implemented interfaces span
 * Rx functions and consumers, Play services task continuations and listeners, a Firebase deferred
 * handler, a datatransport critical section, and AndroidX observer and activity-result callbacks.
 * The class holds no state beyond its two constructor fields, so a handler only acts on the target
 * it was built with. The creator must pair each kind with a target and value of matching types,
 * because a mismatch fails with ClassCastException at the cast, and any kind a method does not
 * list runs that method's else branch.
 */
package app.callbacks2

import myservices.AllaVoService as AddonAction
import com.google.firebase.crashlytics.CrashlyticsAnalyticsListener as AnalyticsListener
import com.google.firebase.crashlytics.AnalyticsDeferredProxy as AnalyticsProxy
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback as b_2
import androidx.appcompat.widget.w0_2
import androidx.lifecycle.Observer as q_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.base.BaseFragment
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.analytics.connector.AnalyticsConnector as EventConnector
import app.consent.ConsentRepository
import app.deeplink.DeepLinkResolver
import com.google.firebase.inject.Deferred as DeferredValue
import com.google.firebase.inject.Provider as ValueProvider
import io.reactivex.functions.Function as Callback
import io.reactivex.functions.Consumer
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard as LockGuard
import hu.ixvoza.apps.models.common.isFree
import hu.ixvoza.apps.models.customer.SubscriptionInfo
import hu.ixvoza.apps.models.customer.SubscriptionType
import hu.ixvoza.apps.models.datapurchase.DalviNex
import hu.ixvoza.apps.models.payment.PaymentStatus
import hu.ixvoza.apps.models.payment.ProcessPaymentResult
import hu.ixvoza.apps.myvodafone.ui.bills.BillsViewModel
import hu.ixvoza.apps.myvodafone.ui.dashboardsubscriptions.DashboardSubscriptionsViewModel
import hu.ixvoza.apps.myvodafone.ui.loginerrordetails.LoginErrorDetailsViewModel
import hu.ixvoza.apps.myvodafone.ui.loginnewpersonalsecuritycode.LoginNewPersonalSecurityCodeViewModel
import hu.ixvoza.apps.myvodafone.ui.logoutconfirmation.LogoutConfirmationViewModel
import hu.ixvoza.apps.myvodafone.ui.myservices.MyServicesViewModel
import hu.ixvoza.apps.myvodafone.ui.myservicesaddonoperationconfirm.MyServicesAllaVoConfirmViewModel
import hu.ixvoza.apps.myvodafone.ui.myservicesdevicessim.MyServicesDevicesSimViewModel
import hu.ixvoza.apps.myvodafone.ui.myservicesextraservices.MyServicesExtraServicesViewModel
import hu.ixvoza.apps.myvodafone.ui.myservicesott.MyServicesOTTViewModel
import java.io.IOException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import navigation.DeepLinks as AppUtils
import app.logging.Logger2
import async.task.Function
import app.payment.PaymentProcessor
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore as ClientMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore as EventRepository
import tariff.ProductDetailsRepository
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbAnalyticsEventReceiver as ListenerRelay
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger as TimedEventForwarder
import records.Entry
import status.EntryStatus
import io.reactivex.SingleEmitter as Emitter
import util.BuilderUtils
import app.subscriptions.SubscriptionsFragment as PermissionRequestFragment
import com.google.android.gms.tasks.Task as PendingTask
import com.google.android.gms.tasks.SuccessContinuation as ResultContinuation
import com.google.android.gms.tasks.OnCompleteListener as TaskCompleteListener
import com.google.android.gms.tasks.Continuation as TaskContinuation
import com.google.android.gms.tasks.OnFailureListener as TaskFailureListener
import com.google.android.gms.tasks.Tasks as TaskResults
import com.google.android.gms.tasks.TaskCompletionSource as TaskSource
import kotlin.Pair as TextPair
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger as AnalyticsForwarder
import com.google.common.base.Objects as CompareUtil
import util.optional.Optional

/**
 * Shared callback object; [kind] selects which behaviour runs for the given [target].
 */
class SwitchCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : LockGuard.CriticalSection<Any?>,
    DeferredValue.DeferredHandler<Any?>,
    TaskContinuation<Any?, Any?>,
    TaskCompleteListener<Any?>,
    TaskFailureListener,
    ResultContinuation<Any?, Any?>,
    Function<Any, Any?>,
    Consumer<Any?>,
    Callback<Any, Any?>,
    q_2<Any?>,
    b_2<Any?>
{
    /**
     * Serves both function interfaces. Kind 13 turns a payment creation result into the next deep
     * link, kind 10 expands a set of keys into entries, and any other kind checks a point-of-sale
     * id against the resolver's configured ids.
     */
    override fun apply(response: Any): Any? {
        return when (kind) {
            13 -> {
                val this_ = target as PaymentProcessor
                val creationResponse = response as ProcessPaymentResult
                // The transaction id is stored before the status switch, so the CHALLENGED and
                // SUCCESS branches below test it through redirectUrl, and a null transaction id
                // sends both of them to the error link.
                this_.redirectUrl = creationResponse.transactionId
                val link = creationResponse.link

                // Every branch yields a link, and only the non-error paths also change the
                // processor's state. FAILED, any status not listed, and a missing link (or, for
                // CHALLENGED and SUCCESS, a missing transaction id) all fall back to
                // buildTransactionErrorLink.
                val createPaymentTransactionAction = when (creationResponse.transactionStatus) {
                    PaymentStatus.CHALLENGED -> {
                        if (link != null && this_.redirectUrl != null) {
                            val appUtils = AppUtils
                            // The challenged state keeps a copy of the result whose link has the
                            // operation's api name filled in, while the value returned below is a
                            // different link built from the repository's result link.
                            this_.state = PaymentProcessor.PaymentState.CreateTransactionChallenged(
                                creationResponse.copy(
                                    link = appUtils.buildDeepLinkDefaults(
                                        link,
                                        pathParams = w0_2.y("paymentoperation", this_.operation.apiName)
                                    )
                                )
                            )
                            // For a challenged transaction the caller receives this
                            // repository-based link, not the challenge link stored in the state.
                            appUtils.buildDeepLinkDefaults(
                                this_.paymentRepository.createTransactionResultLink(),
                                pathParams = w0_2.y("(paymentoperation)", this_.operation.apiName)
                            )
                        }  else {
                            this_.buildTransactionErrorLink(creationResponse)
                        }
                    }
                    PaymentStatus.SUCCESS -> {
                        if (link != null && this_.redirectUrl != null) {
                            // On success the server's own link is returned, with the operation's
                            // api name added as a path parameter.
                            this_.state = PaymentProcessor.PaymentState.Succeeded
                            AppUtils.buildDeepLinkDefaults(
                                link,
                                pathParams = w0_2.y("paymentoperation", this_.operation.apiName)
                            )
                        } else {
                            this_.buildTransactionErrorLink(creationResponse)
                        }
                    }
                    PaymentStatus.TIMEOUT -> {
                        // A timeout needs only the link, not the transaction id, and returns that
                        // link unchanged, without path parameters.
                        if (link != null) {
                            this_.state = PaymentProcessor.PaymentState.TimedOut
                            link
                        } else {
                            this_.buildTransactionErrorLink(creationResponse)
                        }
                    }
                    PaymentStatus.FAILED -> {
                        this_.buildTransactionErrorLink(creationResponse)
                    }
                    else -> {
                        this_.buildTransactionErrorLink(creationResponse)
                    }
                }

                createPaymentTransactionAction

            }
            // Example: a target of ["a", "b"] with the map {"a" -> [p1, p2]} yields {p1, p2, an
            // entry for "b" with status MISSING}.
            10 -> {
                val this_ = target as Collection<*>
                val itemIds = response as Map<*, *>
                val result = HashSet<Any?>()
                // Copying the target into a HashSet drops duplicate keys, so each distinct key is
                // looked up once.
                val keys = HashSet<Any?>(this_)
                for(key in keys) {
                    // A key absent from the map, or mapped to null, reads as null here. A mapped
                    // collection is added as it is, so a key mapped to an empty collection
                    // contributes nothing and gets no placeholder.
                    val productsWithItemId = itemIds[key] as Collection<*>?
                    if (productsWithItemId != null) {
                        result.addAll(productsWithItemId)
                    } else {
                        val unknownProduct =
                            Entry.Builder()
                        // The key must be a String or this cast throws. The placeholder carries
                        // timestamp 0 and the MISSING status.
                        unknownProduct.key = (key as String)
                        unknownProduct.timestamp = (0L)
                        unknownProduct.status = (EntryStatus.MISSING)
                        result.add(unknownProduct.build())
                    }
                }
                // The result is a HashSet, so no order is kept and entries that compare equal
                // collapse into one.
                result
            }
            else -> {
                // For this branch the target must be a DeepLinkResolver and the value an Optional
                // holding a point-of-sale id.
                val this_ = target as DeepLinkResolver
                val posId = response as Optional<String>
                val holder = this_.config
                val value = posId.valueOrNull as String?
                val config = holder.config

                // A known id or an empty value is passed on; any other id falls back to resolve(null).
                if (value != null
                    && !CompareUtil.equal(value, config.posId)
                    && !CompareUtil.equal(value, config.onlineRepairErrorDefaultPosId)
                    && !CompareUtil.equal(value, config.onlineRepairWarningDefaultPosId)
                    && !CompareUtil.equal(value, config.cashregErrorDefaultPosId)
                    && !CompareUtil.equal(value, config.cashregWarningDefaultPosId)
                    && !CompareUtil.equal(value, config.cashregSuccessDefaultPosId)
                    && !CompareUtil.equal(value, config.directupsellPostpaidDefaultPosId)
                    && !CompareUtil.equal(value, config.directupsellPrepaidDefaultPosId)
                    && !CompareUtil.equal(value, config.devicesModelsDefaultPosId)
                    && !CompareUtil.equal(value, config.devicesUpsellDefaultPosId)
                    && !CompareUtil.equal(value, config.propositionselectSelectorDefaultPosId)
                    && !CompareUtil.equal(value, config.propositionselectBasketSummaryDefaultPosId)
                    && !CompareUtil.equal(value, config.propositionselectProductDetailsDefaultPosId)
                    && !CompareUtil.equal(value, config.compatibilityAddonsSearchDefaultPosId)
                    && !CompareUtil.equal(value, config.compatibilityAddonsSelectionDefaultPosId)
                    && !CompareUtil.equal(value, config.compatibilityAddonsStockDefaultPosId)
                    && !CompareUtil.equal(value, config.compatibilityAddonsBasketDefaultPosId)
                    && !CompareUtil.equal(value, config.compatibilityAddonsBasketBackDefaultPosId)
                    && !CompareUtil.equal(value, config.blockedCardDbhPartyActDefaultPosId)
                    && !CompareUtil.equal(value, config.blockedCardTelcomoboPartyActDefaultPosId)
                    && !CompareUtil.equal(value, config.blockedCardModifyPaymentPartyActDefaultPosId)
                    && !CompareUtil.equal(value, config.blockedCardPaymentReattemptDefaultPosId)
                    && !CompareUtil.equal(value, config.noposidDeeplinkExpiredPartyActDefaultPosId)
                    && !CompareUtil.equal(value, config.noposidDeeplinkPrepaidDefaultPosId)
                    && !CompareUtil.equal(value, config.noposidDeeplinkAfterIntrestDefaultPosId)
                    && !CompareUtil.equal(value, config.noposidDeeplinkRedirectDefaultPosId)
                    && !CompareUtil.equal(value, config.noposidAccessRemoteDefaultPosId)
                    && !CompareUtil.equal(value, config.noposidAccessLegalDefaultPosId)
                    && !CompareUtil.equal(value, config.partyactivityCardRegistrationDefaultPosId)
                    && !CompareUtil.equal(value, config.paymentmethodPostpaidSuccessDefaultPosId)
                    && !CompareUtil.equal(value, config.paymentmethodDbhRegistrationDefaultPosId)
                    && !CompareUtil.equal(value, config.prepaidTopupInitSuccessDefaultPosId)
                    && !CompareUtil.equal(value, config.prepaidTopupInitFailPartyActDefaultPosId)
                ) {
                    // The caller receives whatever resolve(null) returns in place of the Optional
                    // it passed in.
                    this_.resolve(null)
                } else {
                    // A matching id returns the original Optional object unchanged.
                    posId
                }
            }
        }
    }

    /**
     * Kind 8 hands the failure to RemoteConfigManager's fetch-failure handler. Other kinds log the
     * error and complete a Single with Optional.Absent, so subscribers get an empty value instead
     * of an error.
     */
    override fun onFailure(exception: Exception) {
        when (kind) {
            8 -> RemoteConfigManager.onFetchFailure(
                target as RemoteConfigManager,
                exception
            )
            else -> {
                val emitter = target as Emitter<Optional<String>>
                Logger2.forest.e(exception)
                val empty = Optional.Absent
                emitter.onSuccess(empty)
            }
        }
    }

    /**
     * Runs once the deferred analytics connector is available. It registers a listener under
     * "clx", and only when a registration returns a handle does it wire breadcrumbs and event
     * logging into the proxy.
     */
    override fun handle(taskToken: ValueProvider<Any?>) {
        val analyticsProxy = target as AnalyticsProxy
        val interopAnalyticsEvent = taskToken.get() as EventConnector
        val event = AnalyticsForwarder(interopAnalyticsEvent)
        val backgroundEmitter = AnalyticsListener()
        val clxHandle = interopAnalyticsEvent.register("clx", backgroundEmitter)
        // The "crash" registration is tried only when the "clx" registration returns null. If both
        // return null, the proxy is left untouched.
        val isExistingSession = (clxHandle ?: interopAnalyticsEvent.register("crash", backgroundEmitter)) != null
        if (isExistingSession) {
            val countingEmitter = ListenerRelay()
            // The forwarder wraps the connector-backed logger and is built with a 500 millisecond
            // timeout.
            val handler = TimedEventForwarder(event, 500, TimeUnit.MILLISECONDS)
            // The listener list and the two proxy fields are read and replaced while holding the
            // proxy's monitor, so code that also synchronizes on the proxy sees them change
            // together.
            synchronized (analyticsProxy) {
                for (listener in analyticsProxy.breadcrumbHandlerList) {
                    countingEmitter.listener = listener
                }
                // The listener now sends breadcrumbs to the relay and events to the timed
                // forwarder, and the proxy points at the same two objects.
                backgroundEmitter.relay = countingEmitter
                backgroundEmitter.forwarder = handler
                analyticsProxy.breadcrumbSource = countingEmitter
                analyticsProxy.eventRecorder = handler
            }
        }
    }

    /**
     * Body of a critical section run under the synchronization guard. Kind 0 cleans up the event
     * store, kinds 1 and 2 reset the client health metrics, and any other kind schedules every
     * active context again.
     */
    override fun execute(): Any? {
        return when (kind) {
            0 -> {
                (target as EventRepository).cleanUp()
            }
            // The reset goes through the coordinator's metrics store, and this branch returns null
            // rather than the reset's result.
            1 -> {
                (target as UploadCoordinator).metricsStore.resetClientMetrics()
                null
            }
            // Unlike kind 1, this branch returns whatever resetClientMetrics returns.
            2 -> {
                (target as ClientMetricsStore).resetClientMetrics()
            }
            else -> {
                val this_ = target as StartupScheduler

                // Each active context from the store is passed to the work scheduler with 1 as the
                // second argument. An empty list schedules nothing.
                for (item in this_.eventRepository.loadActiveContexts()) {
                    this_.workScheduler.schedule(item, 1)
                }
                null
            }
        }
    }

    /**
     * Consumer for Rx streams in which each kind updates one target. Kinds 23, 24, 27, 28 and the
     * default expect a Throwable and log it before recovering, while kinds 12, 14, 22 and 25
     * ignore the value entirely.
     */
    override fun accept(response: Any?) {
        when (kind) {
            11 -> {
                val this_ = target as AddonAction
                val dalviNex = response as DalviNex

                this_.selectedAddon = dalviNex
            }
            // The value is ignored, and clearing the cached details is this branch's whole effect.
            12 -> {
                val this_ = target as ProductDetailsRepository

                this_.details = null
            }
            14 -> {
                val this_ = target as ConsentRepository

                this_.cachedConsents = null
            }
            19 -> {
                val this_ = target as BillsViewModel
                val viewState = response as BillsViewModel.ViewState

                this_.balanceSubject.onNext(viewState)
            }
            21 -> {
                val this_ = target as DashboardSubscriptionsViewModel
                // The response must be a SubscriptionInfo. It is pushed to the subject before
                // pageInfo is set to null.
                val tempResponse = response as SubscriptionInfo
                this_.subscriptionInfo.onNext(tempResponse)
                this_.pageInfo.setValue(null)
            }
            22 -> {
                val this_ = target as LoginErrorDetailsViewModel

                this_.updateErrorMessage()
            }
            23 -> {
                val this_ = target as LoginNewPersonalSecurityCodeViewModel
                val error = response as Throwable
                Logger2.forest.e(error)

                // The handler receives a new IOException built only from the original message, so
                // it always gets an IOException and the original exception is not attached as a
                // cause.
                this_.globalErrorUtil.handle(IOException(error.message))
            }
            24 -> {
                val this_ = target as LogoutConfirmationViewModel
                val error = response as Throwable
                Logger2.forest.e(error)

                // A failure still leads to completeLogout after it is logged.
                this_.completeLogout()
            }
            25 -> {
                val this_ = target as MyServicesViewModel

                this_.refresh()
            }
            26 -> {
                // Fills the addon confirmation screen: the title, the description and both button
                // texts, all taken from the addon and price selected in the service.
                val this_ = target as MyServicesAllaVoConfirmViewModel
                val operation = response as AddonAction.AddonAction
                val addonName = this_.myServicesAllaVoService.addonBase?.name.orEmpty()
                val confirmationPrice = this_.myServicesAllaVoService.selectedPrice?.value
                // The currency falls back to "HUF" when there is no selected price or its unit is
                // null. The formatted price is empty when there is no price value.
                val confirmationPriceCurrency = this_.myServicesAllaVoService.selectedPrice?.unit ?: "HUF"
                val confirmationPriceFormatted =
                    confirmationPrice?.let { this_.formatter.formatCurrency(it, confirmationPriceCurrency) }.orEmpty()

                this_.titleLiveData.setValue(addonName)
                val confirmationLabel = when (operation) {
                    AddonAction.AddonAction.ACTIVATE -> {
                        // A non-free selected price picks its label keys by the current
                        // subscription's type, and any other type or no subscription gives an
                        // empty pair. A missing or free price uses the generic activation keys.
                        // Example: a paid price on a PREPAID subscription selects the
                        // paid_prefix_prepaid and paid_postfix_prepaid keys.
                        if (this_.myServicesAllaVoService.selectedPrice != null && this_.myServicesAllaVoService.selectedPrice?.isFree() == false) {
                            when (this_.sessionManager.currentSubscription()?.type) {
                                SubscriptionType.INTERNET -> TextPair(
                                    "my_services_add_on_operation_confirm_activation_confirmation_label_paid_prefix_internet",
                                    "my_services_add_on_operation_confirm_activation_confirmation_label_paid_postfix_internet"
                                )
                                SubscriptionType.PREPAID -> TextPair(
                                    "my_services_add_on_operation_confirm_activation_confirmation_label_paid_prefix_prepaid",
                                    "my_services_add_on_operation_confirm_activation_confirmation_label_paid_postfix_prepaid"
                                )
                                SubscriptionType.POSTPAID -> TextPair(
                                    "my_services_add_on_operation_confirm_activation_confirmation_label_paid_prefix_postpaid",
                                    "my_services_add_on_operation_confirm_activation_confirmation_label_paid_postfix_postpaid"
                                )
                                SubscriptionType.TV -> TextPair(
                                    "my_services_add_on_operation_confirm_activation_confirmation_label_paid_prefix_tv",
                                    "my_services_add_on_operation_confirm_activation_confirmation_label_paid_postfix_tv"
                                )
                                SubscriptionType.VOIP -> TextPair(
                                    "my_services_add_on_operation_confirm_activation_confirmation_label_paid_prefix_voip",
                                    "my_services_add_on_operation_confirm_activation_confirmation_label_paid_postfix_voip"
                                )
                                else -> TextPair("", "")
                            }
                        } else {
                            TextPair(
                                "my_services_add_on_operation_confirm_activation_confirmation_label_prefix",
                                "my_services_add_on_operation_confirm_activation_confirmation_label_postfix"
                            )
                        }
                    }
                    AddonAction.AddonAction.DEACTIVATE -> TextPair(
                        "my_services_add_on_operation_confirm_deactivation_confirmation_label_prefix",
                        "my_services_add_on_operation_confirm_deactivation_confirmation_label_postfix"
                    )
                }
                // The translated prefix, the addon name, the translated postfix and
                // descriptionLiveData are all passed to BuilderUtils.setJoined.
                BuilderUtils.setJoined(
                    this_.localizationHelper.translate(confirmationLabel.first as String),
                    addonName,
                    this_.localizationHelper.translate(confirmationLabel.second as String),
                    this_.descriptionLiveData
                )

                this_.primaryButtonTextLiveData.setValue(
                    when (operation) {
                        AddonAction.AddonAction.ACTIVATE -> {
                            // This uses the same paid test as the label. A paid activation passes
                            // the translated paid prefix and the formatted price to
                            // BuilderUtils.concat, while a free or priceless one uses the plain
                            // yes text.
                            if (this_.myServicesAllaVoService.selectedPrice != null && this_.myServicesAllaVoService.selectedPrice?.isFree() == false) {
                                BuilderUtils.concat(this_.localizationHelper.translate("my_services_add_on_operation_confirm_activation_yes_button_text_paid_prefix"), confirmationPriceFormatted)
                             } else {
                                this_.localizationHelper.translate("my_services_add_on_operation_confirm_activation_yes_button_text")
                            }
                        }
                        AddonAction.AddonAction.DEACTIVATE -> {
                            this_.localizationHelper.translate("my_services_add_on_operation_confirm_deactivation_yes_button_text")
                        }
                    }
                )

                // The secondary button text depends only on the operation, never on the price.
                this_.secondaryButtonTextLiveData.setValue(
                    this_.localizationHelper.translate(
                        when (operation) {
                            AddonAction.AddonAction.ACTIVATE -> "my_services_add_on_operation_confirm_activation_no_button_text"
                            AddonAction.AddonAction.DEACTIVATE -> "my_services_add_on_operation_confirm_deactivation_no_button_text"
                        }
                    )
                )
            }
            27 -> {
                val this_ = target as MyServicesDevicesSimViewModel
                val error = response as Throwable
                Logger2.forest.e(error)

                // An error becomes the Empty SIM state instead of reaching the stream as an error.
                this_.stateRelay.onNext(MyServicesDevicesSimViewModel.SimState.Empty)
            }
            28 -> {
                val this_ = target as MyServicesExtraServicesViewModel
                val error = response as Throwable
                Logger2.forest.e(error)

                // An error becomes the empty extra-services state after it is logged.
                this_.triggerSubject.onNext(MyServicesExtraServicesViewModel.ExtraServicesState.ExtraServicesEmpty)
            }
            else -> {
                // Default kind for accept: an error in the OTT stream is logged and State2.Empty
                // is emitted.
                val this_ = target as MyServicesOTTViewModel
                val error = response as Throwable
                Logger2.forest.e(error)

                this_.events.onNext(MyServicesOTTViewModel.State2.Empty)
            }
        }
    }

    /**
     * Activity result callback that receives a Boolean. A true value refreshes the subscriptions
     * through the fragment's view model, and false does nothing.
     */
    override fun onActivityResult(response: Any?) {
        val this_ = target as PermissionRequestFragment
        val isGranted = response as Boolean
        if (isGranted) {
            this_.viewModel.refreshSubscriptions()
        }
    }

    /**
     * Cancels the scheduled future whenever the task completes, whether it succeeded or not.
     * Passing false lets an already running future finish instead of interrupting it.
     */
    override fun onComplete(task: PendingTask<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Task continuation. Kind 5 copies the task's outcome into a TaskCompletionSource, and any
     * other kind reads a registration reply bundle.
     */
    override fun then(task: PendingTask<Any?>): Any? {
        return when (kind) {
            5 -> {
                val emitter = target as TaskSource<Any?>
                // A successful task's result is set on the source, and any other outcome passes
                // the task's exception instead.
                if (task.isSuccessful()) {
                    emitter.setResult(task.getResult())
                } else {
                    emitter.setException(task.getException()!!)
                }
                // This returns null because the outcome reaches waiting code through the
                // completion source.
                null
            }
            else -> {
                // Reads the registration id from the reply bundle or turns its error into an IOException.
                val bundle = task.getResult(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Keys are read in order: registration_id, then unregistered, and the first
                // non-null value is returned. Only when both are null is error consulted.
                var string = bundle.getString("registration_id")
                if (string == null) {
                    string = bundle.getString("unregistered")
                    if (string == null) {
                        val error = bundle.getString("error")
                        // Example: error "RST" throws INSTANCE_ID_RESET, while any other non-null
                        // error string is thrown as the IOException message.
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        bundle.toString()
                        Throwable()
                        // A bundle with none of the three keys ends as SERVICE_NOT_AVAILABLE, the
                        // same result as a null bundle.
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                string
            }
        }
    }

    /**
     * Success continuation that ignores the incoming value and returns an already completed task
     * holding the target fetch response.
     */
    override fun then(value: Any?): PendingTask<Any?> {
        val this_ = target as com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse
        return TaskResults.forResult(this_)
    }

    /**
     * Observer of a Boolean loading flag: the value is logged and then forwarded to the fragment.
     */
    override fun onChanged(response: Any?) {
        val this_ = target as BaseFragment
        val enabled = response as Boolean

        Logger2.forest.debug("Progress event: $enabled")
        if (enabled) {
            System.currentTimeMillis()
        }

        // Both true and false reach the progress handler, so the handler receives the end of
        // loading as well as its start.
        this_.activityProgressHandler.updateLoading(enabled)
    }
}
