/*
 * Turns a billing balance and bill history into the rows of the bills screen. loadData and
 * observeBills fetch both, and combineBalanceAndHistory joins them into a ViewState; a failed
 * history falls back to a balance-only state. observeBills pushes that state into balanceSubject.
 * The init pipeline combines the subject with configuration updates, maps each state to a list and
 * posts it to items. buildItems turns one BillBalance into ordered rows, and every subscription is
 * disposed when the view model is cleared.
 */
package hu.ixvoza.apps.myvodafone.ui.bills

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.configuration.ConfigStore
import app.configuration.TextProvider

import app.support.bindViewModel
import app.support.bindViewModelCancel
import completables.bindCompletable
import disposables.disposeOnCleared
import requests.trackRequest
import text.withValue

import app.refresh.Refreshable
import callbacks.LifecycleCallbacks
import localization.LocalizationHelper
import nonce.MvaClientNonceManager
import reload.ReloadManager
import app.localization.LocalizedFormatter
import app.auth.BillRepository
import app.auth.MvaRepository
import org.threeten.bp.ZonedDateTime

import bills.BillBarMapper
import bills.BillsChart
import bills.BillsCumulativeSummary
import bills.BillsCurrentItem
import bills.BillsDiscountNotification
import bills.BillsDiscountNotificationAction
import bills.BillsHeader
import bills.BillsItem
import bills.BillsSwitchAccountAction

import contract.BillsViewActions

import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.billing.BillBalance
import hu.ixvoza.apps.models.billing.BillV2
import hu.ixvoza.apps.models.billing.InvoiceStatusV2
import hu.ixvoza.apps.models.billing.State
import hu.ixvoza.apps.models.common.ActionButtonTheme
import hu.ixvoza.apps.myvodafone.R

import org.threeten.bp.DateTimeException

import kotlin.math.abs

/**
 * The injected clock is read only to find the current year when formatting the last payment date.
 */
class BillsViewModel(
    configUpdater: ConfigStore,
    @JvmField val configValueProvider: TextProvider,
    @JvmField val formatter: LocalizedFormatter,
    private val billingInteractorV2: BillRepository,
    private val notificationInteractor: MvaRepository,
    private val reloadManager: ReloadManager,
    private val localizationHelper: LocalizationHelper,
    private val mvaClientNonceManager: MvaClientNonceManager,
    private val clock: org.threeten.bp.Clock
) : BaseViewModel(), BillsViewActions, Refreshable, LifecycleCallbacks {

    /**
     * Written only by the init observer; getItems exposes it to the view as read-only LiveData.
     */
    @JvmField val items = MutableLiveData<List<BillsItem>>()
    override fun getItems(): LiveData<List<BillsItem>> = items

    /**
     * Fed by observeBills. Because it is a BehaviorSubject, a subscriber that joins later still
     * gets the latest state.
     */
    @JvmField val balanceSubject = io.reactivex.subjects.BehaviorSubject.create<ViewState>()


    init {
        // combineLatest emits nothing until both the subject and the configuration flow have
        // emitted. After that, each configuration change re-emits the last state, so config-driven
        // rows are rebuilt without a new request. The configuration value itself is ignored.
        val stateUpdates = io.reactivex.Observable.combineLatest(balanceSubject, configUpdater.configurationFlow) { state, _ -> state }
        // Posts each mapped list to items. The error callback does nothing, and the last two
        // arguments are the library's no-op completion and subscription hooks.
        val observer = io.reactivex.internal.observers.LambdaObserver<List<BillsItem>>({ list -> items.value = list }, { }, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer())
        // The list mapper adds to the summary rows the previous bills (or the no-bills row) and the
        // info box; a balance without history gets the partial-error row, an empty state the error row.
        @Suppress("UNCHECKED_CAST")
        stateUpdates.map { state: ViewState ->
            billing.BillsListMapper(this, 0).apply(state) as List<BillsItem>
        }.subscribe(observer)
        // Ties the subscription to the view model's lifetime so it stops when the model is
        // cleared.
        observer.disposeOnCleared(this)
    }

    /**
     * Reloads on resume only when reloadManager asks for it, so a plain resume reuses the shown
     * data.
     */
    override fun onScreenResumed() {
        if (reloadManager.shouldReload()) {
            loadData()
        }
    }

    /**
     * Rows come out in this order: header (optional), chart (optional), cumulative summary,
     * discount notification (optional), then the current bills. The header and chart go into
     * content directly; the remaining rows are collected separately and appended last.
     */
    fun buildItems(balance: BillBalance): List<BillsItem> {
        val content = mutableListOf<BillsItem>()

        // The switch action is kept only if it has an id or a link. A null or unlisted theme maps
        // to the primary style, and a missing isActive counts as active.
        val switchAction = balance.switchAccountAction?.takeIf { it.id != null || it.link != null }
            ?.let {
                BillsSwitchAccountAction(
                    it.id,
                    it.title ?: "",
                    theme = when (it.theme) {
                        ActionButtonTheme.SECONDARY -> R.style.AppButton_LightBackground_Secondary_Thin
                        ActionButtonTheme.TERTIARY -> R.style.AppButton_LightBackground_Tertiary_Thin
                        ActionButtonTheme.LINK -> R.style.AppButton_LightBackground_Link
                        else -> R.style.AppButton_LightBackground_Primary_Thin
                    },
                    it.link,
                    it.isActive ?: true
                )
            }

        // The header is shown if any of the account name, the account id or a usable switch action
        // is present.
        val hasHeader = balance.billingAccountName != null || balance.billingAccountId != null || switchAction != null

        if (hasHeader) {
            // The two flags below choose between two layouts for the id label. For example, a null
            // name with id "123" gives false for the first flag and true for the second; with both
            // present it is the reverse.
            val billingAccountNameDynamic = balance.billingAccountName != null
            val billingAccountIdValue = balance.billingAccountId
            val billingAccountIdLabel = billingAccountIdValue?.let {
                // The localized label has the account id substituted in as its value.
                localizationHelper.getString("billing_billing_account_label").withValue(it)
            }
            content.add(
                BillsHeader(
                    balance.billingAccountName,
                    billingAccountNameDynamic,
                    billingAccountIdLabel,
                    billingAccountIdValue != null && billingAccountNameDynamic,
                    billingAccountIdValue != null && !billingAccountNameDynamic,
                    switchAction,
                    switchAction != null
                )
            )
        }

        val billChart = balance.billChart
        val range = billChart?.range
        val min = range?.min
        val mid = range?.mid
        val max = range?.max
        val minValue = min?.value
        val midValue = mid?.value
        val maxValue = max?.value

        // The chart is built only when all three range points and their values are present; a
        // missing unit is formatted as HUF.
        val chart =
            if (min == null || mid == null || max == null || minValue == null || midValue == null || maxValue == null) null
            else BillsChart(
                billChart?.items.orEmpty()
                    .take(7)
                    .mapIndexedNotNull { index, item ->
                        val date = item.date
                        // Each bar mapper gets the chart's max value together with the item's
                        // date.
                        if (date != null) BillBarMapper(formatter, item, index).invoke(maxValue, date) else null
                    },
                formatter.formatCurrency(maxValue, max.unit ?: "HUF"),
                formatter.formatCurrency(midValue, mid.unit ?: "HUF"),
                formatter.formatCurrency(minValue, min.unit ?: "HUF")
            ).also { content.add(it) }

        // A bill with none of these is skipped: bill date, amount value, due date, applied value.
        val currentBills = balance.currentBills.orEmpty().mapNotNull {
            val billState =
                (it.state ?: State.PARTIALLY_PAID)
            val amount = it.amount
            val amountValue = amount?.value
            val paymentDueDate = it.paymentDueDate
            val appliedPayment = it.appliedPayment
            val appliedAmount = appliedPayment?.appliedAmount
            val appliedValue = appliedAmount?.value

            if (it.billDate == null && amountValue == null && paymentDueDate == null && appliedValue == null) return@mapNotNull null

            val billDate = it.billDate
            BillsCurrentItem(
                it.id,
                billDate?.let(formatter::formatYear) ?: "",
                billDate?.let(formatter::formatMonthLong) ?: "",
                amountValue?.toDouble()?.let(formatter::formatNumber) ?: "",
                amount?.let { money -> formatter.resolveCurrencyLabel(money.unit ?: "HUF") } ?: "",
                amountValue != null,
                paymentDueDate?.let(formatter::formatDayOfMonth) ?: "",
                appliedValue?.let { value -> formatter.formatCurrency(value, appliedAmount.unit ?: "HUF") } ?: "",
                (billState == State.PARTIALLY_PAID || billState == State.SENT) && appliedValue != null && appliedValue != 0.0,
                it.link,
                it.payLink,
                it.invoiceStatus == InvoiceStatusV2.EXPIRED,
                if (it.invoiceStatus == InvoiceStatusV2.EXPIRED) R.string.billing_current_bill_expired_date_label else R.string.billing_current_bill_due_date_label,
                if (it.invoiceStatus == InvoiceStatusV2.EXPIRED) R.color.vfhu_dark_red else R.color.vfhu_mid_grey
            )
        }

        val cumulativeSummary = mutableListOf<BillsItem>()
        val lastPaymentRaw = balance.lastPayment

        // If the last payment falls in the clock's current year, only the day of month is shown;
        // otherwise a short date with the month is shown. Any DateTimeException, including a parse
        // failure of the raw string, also falls back to the short date.
        val lastPayment = lastPaymentRaw?.let { raw ->
            try {
                val today = clock.instant()
                val now = clock.zone
                // ZonedDateTime.parse expects an ISO date-time with an offset or zone, so other
                // formats land in the catch block.
                if (ZonedDateTime.ofInstant(today, now).year == ZonedDateTime.parse(raw).year) {
                    formatter.formatDayOfMonth(raw)
                } else {
                    formatter.formatDateMonthShort(raw)
                }
            } catch (e3: DateTimeException) {
                formatter.formatDateMonthShort(raw)
            }
        }

        // A missing amount due counts as 0.0. Its currency text is filled only when the value is
        // positive.
        val cumulativeValue = balance.amountDue?.value ?: 0.0
        val cumulativeUnit = balance.amountDue?.unit ?: "HUF"
        val cumulativeAmountText = if (cumulativeValue > 0.0) formatter.formatCurrency(cumulativeValue, cumulativeUnit) else ""
        // Worked example: a value of -2500.0 sets the first flag to true, formats the number from
        // 2500.0 and leaves the amount text empty with its flag false. A null amountDue gives an
        // empty number with its presence flag false.
        cumulativeSummary.add(
            BillsCumulativeSummary(
                cumulativeValue < 0,
                lastPayment ?: "",
                true,
                balance.amountDue?.value?.let { formatter.formatNumber(abs(it)) } ?: "",
                formatter.resolveCurrencyLabel(balance.amountDue?.unit ?: "HUF"),
                balance.amountDue?.value != null,
                cumulativeAmountText,
                cumulativeAmountText.isNotEmpty(),
                balance.payLink,
                java.lang.Boolean.parseBoolean(configValueProvider.getText("billing_info_tile_enabled")),
                configValueProvider.getLink("billing_info_tile_link")
            )
        )

        val discountNotification = balance.discountNotification
        val discountNotificationMapped = discountNotification?.let { notif ->
            val action = notif.action?.takeIf { it.link != null || it.id != null }?.let {
                BillsDiscountNotificationAction(
                    it.id,
                    it.title ?: "",
                    R.style.AppButton_DarkBackground_Tertiary_Thin,
                    it.link
                )
            }
            val snoozeAction = notif.snoozeAction?.takeIf { it.link != null || it.id != null }?.let {
                BillsDiscountNotificationAction(
                    it.id,
                    it.title ?: "",
                    R.style.AppButton_DarkBackground_Tertiary_Thin,
                    it.link
                )
            }
            // Only shown when there is something to display besides the id
            if (notif.title == null && notif.message == null && action == null && snoozeAction == null) {
                null
            } else {
                BillsDiscountNotification(
                    notif.id,
                    notif.title,
                    notif.message,
                    action,
                    snoozeAction
                )
            }
        }
        // The notification goes after the cumulative summary and before the current bills.
        discountNotificationMapped?.let(cumulativeSummary::add)

        cumulativeSummary.addAll(currentBills)
        // The summary group is appended after the header and chart that content may already hold.
        content.addAll(cumulativeSummary)
        return content
    }

    /**
     * Pushes the combined state into balanceSubject, where the init pipeline maps it to rows.
     * Errors from the request are dropped by the empty consumer.
     */
    override fun observeBills() {
        val bills = combineBalanceAndHistory(billingInteractorV2.getBillBalance(), billingInteractorV2.getBillHistory())
            .bindViewModelCancel(this)
        val observer = io.reactivex.internal.observers.ConsumerSingleObserver<ViewState>({ state -> balanceSubject.onNext(state) }, { })
        bills.subscribe(observer)
        observer.disposeOnCleared(this)
    }

    override fun initialize() {
        loadData()
    }

    override fun refresh() {
        loadData()
    }

    /**
     * RxJava 2 Singles cannot emit null, so the history is wrapped in BillHistoryHolder. A history
     * error then becomes an empty holder and a BalanceOnly state. An error from the balance still
     * fails the whole Single.
     */
    fun combineBalanceAndHistory(
        balanceFlow: io.reactivex.Single<BillBalance>,
        billHistoryFlow: io.reactivex.Single<List<BillV2>>
    ): io.reactivex.Single<ViewState> {
        return balanceFlow
            .zipWith(
                io.reactivex.internal.operators.single.SingleMap(billHistoryFlow) { billHistory: List<BillV2> -> BillHistoryHolder(billHistory) }
                    .onErrorReturnItem(BillHistoryHolder(null))
            ) { balance: BillBalance, billHistoryHolder: BillHistoryHolder ->
                val billHistory: List<BillV2>? = billHistoryHolder.billHistory
                if (billHistory != null) {
                    ViewState.Loaded(balance, billHistory)
                } else {
                    ViewState.BalanceOnly(balance)
                }
            }
    }

    /**
     * Does nothing unless both ids are present. After the request completes, it reloads the data
     * so the updated notification state is shown.
     */
    override fun onActionClick(discountId: String?, actionId: String?) {
        if (discountId == null || actionId == null) {
            return
        }

        val disposable = notificationInteractor
            .connectMva(mvaClientNonceManager.getNonce(), discountId, actionId)
            .bindCompletable(this)
            .subscribe({ loadData() }, { })
        disposable.trackRequest(this)
        disposable.disposeOnCleared(this)
    }

    /**
     * One mapper instance receives each combined state and a second one receives errors. The
     * request is tracked and disposed with the view model, the same way onActionClick handles its
     * request.
     */
    override fun loadData() {
        val disposable = combineBalanceAndHistory(billingInteractorV2.getBillBalance(), billingInteractorV2.getBillHistory())
            .bindViewModel(this)
            .subscribe(billing.BillsListMapper(this, 1), billing.BillsListMapper(this, 0))
        disposable.trackRequest(this)
        disposable.disposeOnCleared(this)
    }

    /**
     * Loaded means both requests succeeded; BalanceOnly means only the balance arrived.
     */
    sealed class ViewState {
        object Empty : ViewState()
        class BalanceOnly(val balance: BillBalance?) : ViewState()
        class Loaded(val balance: BillBalance?, val billHistoryResponse: List<BillV2>) : ViewState()
    }
}
