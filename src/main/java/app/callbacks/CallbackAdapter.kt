/*
 * Adapts one object to many single-method callback interfaces (Android, Firebase, RxJava, Adobe,
 * lifecycle and database callbacks) so a single class can be passed wherever any of them is
 * expected. The constructor fixes a target and an integer kind. apply, accept, then and onChanged
 * branch on kind to pick a handler, and each handler casts target and the incoming value to the
 * types that branch expects. The remaining overrides ignore kind and always treat target as one
 * fixed type. A mismatch between kind, target and value therefore surfaces as a ClassCastException
 * at call time.
 */
package app.callbacks

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import app.session.ErrorListener as AuthErrorHandler
import app.mirarix.MiraRix
import app.offer.OfferActionHandler as RequestCache
import util.optional.Optional as CallResult
import app.contact.ContactHolder
import app.events.EventData
import app.forcednotification.ForcedNotificationButton
import app.forcednotification.ForcedNotificationData
import app.offer.OfferActionHandler as OfferDetailsCache
import app.payment.PaymentProcessor
import app.payment3.AddPaymentItem
import app.payment3.LastFourDigitsItem
import app.payment3.PaymentMethodItem
import app.paymentmethod.createPaymentMethodSelectorData
import app.receiver.EventReceiver
import app.callbacks2.SwitchCallback as TaskCallbackAdapter
import topup2.TopUpOperation as TopUpState
import transactionresult.CreateTransactionResult as TransactionResultData
import transactionresult.CreateTransactionResultReducer as TransactionResultMapper
import app.ui.adapter.CarouselController
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.MobileCore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.TopicsSubscriber
import com.urbanairship.permission.PermissionsActivity
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.billing.BillV2
import hu.ixvoza.apps.models.customer.PersonalInformationContact
import hu.ixvoza.apps.models.notification.ForcedNotification
import hu.ixvoza.apps.models.notification.NotificationActionTheme
import hu.ixvoza.apps.models.offer.OfferDetails
import hu.ixvoza.apps.models.payment.PaymentMethodInfo
import hu.ixvoza.apps.models.payment.PaymentResult
import hu.ixvoza.apps.models.payment.PaymentStatus
import hu.ixvoza.apps.models.topup.TopUpInfo
import hu.ixvoza.apps.myvodafone.R
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import hu.ixvoza.apps.myvodafone.ui.billconfirm.BillConfirmViewModel
import hu.ixvoza.apps.myvodafone.ui.billdetails.BillDetailsViewModel
import hu.ixvoza.apps.myvodafone.ui.billpayment.BillPaymentViewModel
import hu.ixvoza.apps.myvodafone.ui.createtransactionresult.CreateTransactionResultViewModel
import hu.ixvoza.apps.myvodafone.ui.quatatec.QuataTecViewModel
import hu.ixvoza.apps.myvodafone.ui.dashboardsubscriptions.DashboardSubscriptionsViewModel
import hu.ixvoza.apps.myvodafone.ui.belmevia.BelmeViaViewModel
import hu.ixvoza.apps.myvodafone.ui.loginforcepasswordchange.LoginForcePasswordChangeViewModel
import hu.ixvoza.apps.myvodafone.ui.loginlanguageselector.LoginLanguageSelectorViewModel
import java.io.IOException
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.ExecutorService
import app.data.SQLiteEventStore
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.messaging.WithinAppServiceConnection
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import logging.Logger

/**
 * Implements many single-method callback interfaces at once; [kind] selects the handler
 * that runs and [target] is the object that handler works on.
 */
class CallbackAdapter(
    val target: Any,
    val kind: Int
) : androidx.arch.core.util.Function<Any, Any?>,
    SQLiteEventStore.SQLiteCallback,
    BreadcrumbSource,
    Continuation<Any?, Any?>,
    OnSuccessListener<Any?>,
    OnCompleteListener<Any?>,
    ActivityResultCallback<Any?>,
    callback.Callback<Any?>,
    AdobeCallback<Any?>,
    Consumer<Any?>,
    Function<Any, Any?>,
    Observer<Any?>,
    SingleOnSubscribe<Any?> {

    /**
     * Dispatches on kind: 1 groups cursor rows into a map, 14 turns a payment result into a
     * payment state, 23 builds transaction result data, and every other kind converts a
     * ForcedNotification into screen data.
     */
    override fun apply(value: Any): Any? {
        when (kind) {
            1 -> {
                // The map passed as target is filled in place and null is returned, so callers
                // read the grouped result from the map they supplied.
                val action = target as MutableMap<Long, MutableSet<SQLiteEventStore.Metadata>>
                val cursor = value as Cursor
                val instance = SQLiteEventStore.DEFAULT_ENCODING
                // Column 0 is the grouping id, and columns 1 and 2 form a Metadata pair. For
                // example, rows (5,"a","1") and (5,"b","2") leave entry 5 holding a set with both
                // pairs. An empty cursor leaves the map unchanged.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    var set = action[id]
                    // A set is created the first time an id appears, and later rows with that id
                    // add to the same set.
                    if (set == null) {
                        set = HashSet()
                        action[id] = set
                    }
                    val key = cursor.getString(1)
                    val value2 = cursor.getString(2)
                    set.add(SQLiteEventStore.Metadata(key, value2))
                }
                return null
            }
            14 -> {
                val result = value as PaymentResult
                // Only TIMEOUT maps to TimedOut; every other status, including success values, is
                // wrapped as PaymentResultError carrying the original result.
                return if (result.transactionStatus == PaymentStatus.TIMEOUT) {
                    PaymentProcessor.PaymentState.TimedOut
                } else {
                    PaymentProcessor.PaymentState.PaymentResultError(result)
                }
            }
            23 -> {
                val target2 = target as CreateTransactionResultViewModel
                val paymentState = target2.paymentProcessor?.state
                val operationType = target2.operationType
                val mapper = TransactionResultMapper(target2.localizationHelper)
                // The mapper runs only when both the processor's state and the operation type are
                // present; a null processor also yields a null state here.
                val resultData = if (paymentState != null && operationType != null) {
                    mapper(paymentState, operationType)
                } else {
                    null
                }
                // When either input is missing or the mapper returns null, a fixed fallback with
                // the warning icon is returned, so the caller never gets null.
                return resultData ?: TransactionResultData("", null, "ic_warning_light_xbig", "", "", null, false, "", false, true)
            }
            else -> {
                val notification = value as ForcedNotification
                val buttons = ArrayList<ForcedNotificationButton>()
                val actions = notification.actions
                // A notification without an actions list produces data with an empty button list
                // rather than failing.
                if (actions != null) {
                    for (action in actions) {
                        // actions with neither an id nor a link get no button
                        val button = if (action.id == null && action.link == null) {
                            null
                        } else {
                            // Themes outside the four listed, including a null theme, fall back to
                            // the primary style.
                            val style = when (action.theme) {
                                NotificationActionTheme.PRIMARY -> R.style.AppButton_LightBackground_Primary
                                NotificationActionTheme.SECONDARY -> R.style.AppButton_LightBackground_Secondary
                                NotificationActionTheme.TERTIARY -> R.style.AppButton_LightBackground_Tertiary
                                NotificationActionTheme.LINK -> R.style.AppButton_LightBackground_Link
                                else -> R.style.AppButton_LightBackground_Primary
                            }
                            // A missing title becomes an empty string. For example, actions [{id
                            // null, link null}, {id "x", theme LINK}] yield a single button with
                            // the link style.
                            ForcedNotificationButton(
                                action.id,
                                action.title ?: "",
                                style,
                                action.link,
                                doubleActionText = action.doubleActionText
                            )
                        }
                        if (button != null) {
                            buttons.add(button)
                        }
                    }
                }
                // Missing screen title, title and message are replaced by empty strings; the icon
                // is passed through as is, even when null.
                return ForcedNotificationData(
                    notification.screenTitle ?: "",
                    notification.title ?: "",
                    notification.message ?: "",
                    notification.icon,
                    buttons
                )
            }
        }
    }

    /**
     * Target is a FirebaseMessaging instance and the value is its TopicsSubscriber. A sync is
     * started immediately only when auto-init is enabled, operations are pending and no sync is
     * already scheduled or running.
     */
    override fun onSuccess(value: Any?) {
        val messaging = target as FirebaseMessaging
        val subscriber = value as TopicsSubscriber
        if (messaging.isAutoInitEnabled && subscriber.hasPendingOperation()) {
            // The scheduled-or-running flag is read under the subscriber's lock, so the read is
            // consistent with other code that locks the subscriber; the sync call itself happens
            // after the lock is released.
            val syncScheduled = synchronized(subscriber) {
                subscriber.isSyncScheduledOrRunning
            }
            if (!syncScheduled) {
                subscriber.syncWithDelaySecondsInternal(0L)
            }
        }
    }

    /**
     * Target is the app ID string; the callback value is ignored and the ID is simply handed to
     * MobileCore.
     */
    override fun call(value: Any?) {
        val target2 = target as String
        MobileCore.configureWithAppID(target2)
    }

    /**
     * Resolves the target Uri as a dynamic link and routes the task's outcome into the Single's
     * emitter. Success goes to an EmitterCallbackAdapter and failure to a TaskCallbackAdapter,
     * each with its own kind.
     */
    override fun subscribe(emitter: SingleEmitter<Any?>) {
        val uri = target as Uri
        // looks up the dynamic links component of the default app instance
        val dynamicLinks = FirebaseDynamicLinks.getInstance()
        val task = dynamicLinks.getDynamicLink(uri)
        task.addOnSuccessListener(EmitterCallbackAdapter(emitter, 24))
        task.addOnFailureListener(TaskCallbackAdapter(emitter, 18))
    }

    /**
     * Runs under the proxy's lock so the disabled-source check and the registration see the same
     * breadcrumbSource.
     */
    override fun registerBreadcrumbHandler(listener: BreadcrumbHandler?) {
        val target2 = target as AnalyticsDeferredProxy
        synchronized(target2) {
            // While the source is the disabled placeholder, the handler is also kept in the
            // proxy's list. In both cases it is registered with whatever source is current.
            if (target2.breadcrumbSource is DisabledBreadcrumbSource) {
                target2.breadcrumbHandlerList.add(listener)
            }
            target2.breadcrumbSource.registerBreadcrumbHandler(listener)
        }
    }

    /**
     * Dispatches on kind. Most branches write one value into the target's state, and any kind not
     * listed updates the language-selection event.
     */
    override fun accept(value: Any?) {
        when (kind) {
            10 -> {
                val target2 = target as BaseViewModel
                target2.onCompleted()
            }
            11 -> {
                val target2 = target as AuthErrorHandler
                target2.onError(value as Throwable)
            }
            12 -> {
                // Kind 12 ignores the value and clears the cached offer details; kind 13 stores
                // the value as the new details.
                val target2 = target as RequestCache
                target2.offerDetails = null
            }
            13 -> {
                val target2 = target as OfferDetailsCache
                target2.offerDetails = value as OfferDetails
            }
            15 -> {
                val it = value as PersonalInformationContact
                val target2 = target as ContactHolder
                target2.contact = it
            }
            16 -> {
                val data = value as TopUpInfo
                val target2 = target as TopUpState
                // Contacts are always replaced, but the amount is filled from defaultAmount only
                // when none was chosen. A user-picked amount therefore survives a reload of the
                // top-up info.
                target2.contacts = data.contacts
                val selectedAmount = target2.amount
                if (selectedAmount == null) {
                    target2.amount = data.defaultAmount
                }
            }
            18 -> {
                // slideForward
                val target2 = target as CarouselController
                val tiles = target2.adapter.tiles
                val count = tiles.size
                val index = target2.viewPager.currentItem
                // With zero or one tile nothing moves. Otherwise the direction flips at either
                // end, producing a back-and-forth sweep. For example, with 3 tiles at index 2
                // moving forward, the direction becomes backward and the next index is 1. At index
                // 0 moving backward, it becomes forward and the next index is 1.
                if (count > 1) {
                    val goingForward = target2.movingForward
                    if (goingForward && index == count - 1) {
                        target2.movingForward = false
                    } else if (!goingForward && index == 0) {
                        target2.movingForward = true
                    }

                    val newIndex = if (target2.movingForward) index + 1 else index - 1
                    // The page and direction callbacks are invoked directly with the new index,
                    // because pageListener is detached around setCurrentItem and does not see the
                    // selection made by this call.
                    target2.pageChangedListener(newIndex)
                    target2.directionChangedListener(target2.movingForward)
                    target2.viewPager.removeOnPageChangeListener(target2.pageListener)
                    target2.viewPager.setCurrentItem(newIndex, true)
                    target2.viewPager.addOnPageChangeListener(target2.pageListener)
                }
            }
            20 -> {
                val target2 = target as BillConfirmViewModel
                val liveData = target2.uiState
                val billingService = target2.billingService
                val formatter = target2.formatter
                val localization = target2.localizationHelper
                // The currency text is formatted only when both value and unit are present;
                // otherwise the amount part is empty. In that case the button label becomes just
                // prefix plus postfix.
                val amount = billingService.amount?.value
                val unit = billingService.amount?.unit
                val formattedAmount = if (amount != null && unit != null) {
                    formatter.formatCurrency(amount, unit)
                } else {
                    null
                }
                val executionAction: String = formattedAmount ?: ""
                val paymentMethod = billingService.selectedMethod
                // The label comes from whichever of the three selector item types is selected; any
                // other selection, including none, gives an empty label.
                val commitLog: String = when (paymentMethod) {
                    is LastFourDigitsItem -> paymentMethod.label!!
                    is PaymentMethodItem -> paymentMethod.label!!
                    is AddPaymentItem -> paymentMethod.label!!
                    else -> ""
                }
                val label = localization.getString("bill_confirmation_pay_button_text_prefix") +
                    executionAction +
                    localization.getString("bill_confirmation_pay_button_text_postfix")
                // Publishes the amount text, the payment method label and the composed button
                // label together in one state object.
                liveData.setValue(MiraRix(executionAction, commitLog, label))
            }
            21 -> {
                val it = value as BillV2
                val target2 = target as BillDetailsViewModel
                // Each loaded bill is pushed as a LoadedState into the subject.
                target2.stateSubject.onNext(BillDetailsViewModel.BillDetailsState.LoadedState(it))
            }
            22 -> {
                // showPaymentMethodInfo: setSaveOption
                val target2 = target as BillPaymentViewModel
                val callResult = value as CallResult<*>
                // Assumes the result holds a PaymentMethodInfo; an empty result fails this cast.
                val paymentMethodDatum = callResult.valueOrNull as PaymentMethodInfo
                val current = target2.paymentMethodsLiveData.getValue()
                // The hash code of the currently selected method is passed in, or null when no
                // selector data has been published yet.
                val value2 = current?.selectedPaymentMethodHashCode
                val string = target2.localizationHelper.getString("bill_payment_payment_method_card_with_saving_bankcard_label")
                val string2 = target2.localizationHelper.getString("bill_payment_payment_method_card_without_saving_bankcard_label")
                val string3 = target2.localizationHelper.getString("bill_payment_payment_method_card_error_label")
                val string4 = target2.localizationHelper.getString("bill_payment_payment_method_card_last_four_digits_prefix")
                val paymentMethod = createPaymentMethodSelectorData(
                    paymentMethodDatum,
                    value2,
                    string,
                    string2,
                    string3,
                    string4
                )
                target2.paymentMethodsLiveData.setValue(paymentMethod)
                // The save option is derived from the selection in the newly built data, not from
                // the previous value.
                val saveOption = paymentMethod.selectedPaymentMethodHashCode
                target2.setSaveOption(saveOption)
            }
            24 -> {
                val target2 = target as QuataTecViewModel
                val list = value as List<Nothing>
                // The list is published to menuItems as received.
                target2.menuItems.setValue(list)
            }
            25 -> {
                val target2 = target as DashboardSubscriptionsViewModel
                val error = value as Throwable
                // Errors are forwarded into the subscriptionInfo stream.
                target2.subscriptionInfo.onError(error)
            }
            28 -> {
                val target2 = target as LoginForcePasswordChangeViewModel
                val error = value as Throwable
                // Only the message is carried over into the IOException passed to the global
                // handler, not the original exception type or stack.
                timber.log.Timber.d(error)
                val helper = target2.globalErrorUtil
                val cause = error.message
                val ioEx = IOException(cause)
                helper.handle(ioEx)
            }
            else -> {
                val target2 = target as LoginLanguageSelectorViewModel
                val eventLiveData = target2.languageSelectedEvent
                // The incoming value is ignored; every call emits Unit as a one-shot selection
                // signal.
                eventLiveData.setValue(Unit)
            }
        }
    }

    /**
     * Handles the result of a single permission request; results arriving when no request is
     * pending are dropped.
     */
    override fun onActivityResult(result: Any?) {
        val target2 = target as PermissionsActivity
        val granted = result as Boolean

        val pendingPermissionRequest = target2.currentRequest
        if (pendingPermissionRequest != null) {
            // The pending request is cleared before the result is sent and the next request is
            // processed, so processNextRequest starts from an empty slot.
            target2.currentRequest = null
            val permission = pendingPermissionRequest.permission
            val constant = target2.shouldShowRequestPermissionRationale(permission)
            val elapsedRealtime = System.currentTimeMillis() - pendingPermissionRequest.startTime
            Logger.debug(
                "Received permission result: permission %s, shouldShowRequestPermissionRationale before: %s, shouldShowRequestPermissionRationale after: %s, granted: %s, time: %s",
                pendingPermissionRequest.permission,
                pendingPermissionRequest.shouldShowRequestPermissionRationale,
                constant,
                granted,
                elapsedRealtime
            )
            val bundle = Bundle()
            if (granted) {
                bundle.putString("PERMISSION_STATUS", "GRANTED")
            } else {
                bundle.putString("PERMISSION_STATUS", "DENIED")
                // A denial is flagged as silent only when it arrived within 2000 ms and the
                // rationale flag was false both before and after the prompt. For example, a denial
                // after 500 ms with both flags false gets SILENTLY_DENIED; the same denial after
                // 3000 ms does not.
                if (elapsedRealtime <= 2000L && !constant && !pendingPermissionRequest.shouldShowRequestPermissionRationale) {
                    bundle.putBoolean("SILENTLY_DENIED", true)
                }
            }
            pendingPermissionRequest.resultReceiver.send(-1, bundle)
            target2.processNextRequest()
        }
    }

    /**
     * The bind request is finished whatever the task's outcome.
     */
    override fun onComplete(task: Task<Any?>) {
        val target2 = target as WithinAppServiceConnection.BindRequest
        target2.finish()
    }

    /**
     * Kind 3 turns a report-sending task into a Boolean; every other kind copies the task's
     * outcome into the target TaskCompletionSource and returns null.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            3 -> {
                val ok: Boolean
                // Returns true for any successful task and false for a failed one.
                if (task.isSuccessful) {
                    val result = task.result as CrashlyticsReportWithSessionId
                    result.sessionId
                    val file = result.reportFile
                    if (file.delete()) {
                        file.path
                    } else {
                        file.path
                    }
                    // reported as done even when the file could not be deleted
                    ok = true
                } else {
                    task.exception
                    ok = false
                }
                return ok
            }
            else -> {
                val source = target as TaskCompletionSource<Any?>
                val executor: ExecutorService = Utils.TASK_CONTINUATION_EXECUTOR_SERVICE
                // A successful result, even null, is passed on as is; a failure passes on the
                // task's exception.
                if (task.isSuccessful) {
                    source.setResult(task.result)
                } else {
                    val error = task.exception
                    // Throws NullPointerException if a failed task carries no exception, instead
                    // of completing the source.
                    Objects.requireNonNull(error)
                    source.setException(error!!)
                }
                return null
            }
        }
    }

    /**
     * Kind 17 stops the pull-to-refresh indicator; any other kind maps a BelmeVia destination onto
     * closeLiveData.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            17 -> {
                val fragment = target as BaseFragment
                val default = BaseFragment.DEFAULT_VALUE
                // The fragment must be attached to a BaseActivity; otherwise this cast throws. The
                // observed value itself is ignored.
                val layout = fragment.activity as BaseActivity
                val refreshLayout = layout.swipeRefreshLayout
                refreshLayout?.setRefreshing(false)
            }
            else -> {
                val target2 = target as BelmeViaViewModel
                val state = value as BelmeViaViewModel.Destination?
                when (state) {
                    null -> target2.closeLiveData.setValue(null)
                    BelmeViaViewModel.Destination.COUNTDOWN_VIDEO -> target2.closeLiveData.setValue(true)
                    BelmeViaViewModel.Destination.GAME -> target2.closeLiveData.setValue(false)
                    BelmeViaViewModel.Destination.SURPRISE_VIDEO -> target2.closeLiveData.setValue(true)
                    else -> {}
                }
            }
        }
    }

    /**
     * Forwards each result to the receiver as EventData; any other value type fails the cast.
     */
    override fun onResult(value: Any?) {
        val target2 = target as EventReceiver
        target2.onEvent(value as EventData)
    }
}
