/*
 * Routes deep links and fragments across four fragment stacks of the container activity: the main
 * content stack, plus three secondary stacks in the tray, toast and confirmation dialog
 * containers, each surface shown or hidden through its own controller. showScreen resolves a deep
 * link to a fragment through DeepLinkRouter. By the fragment's type, it then launches an external
 * intent, opens the fragment inside a host screen, pushes it on one secondary stack, or hands it
 * to navigateFragment for the main stack. While any secondary stack holds a fragment, a main-stack
 * move is not pushed at once. Instead the surfaces are hidden and the move is kept in
 * pendingAction, which reset, onAfterHide and onHidden run after removing their surface's
 * fragment. Opening a surface in showScreen, and closing one through dismiss, close or
 * onVisibleIdle, also call updateFragmentStates, which tells each stack's top BooleanCallback
 * fragment whether an overlay is showing.
 */
package app.main

import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment as m_2
import io.reactivex.functions.Action
import io.reactivex.Single
import androidx.core.app.ActivityCompat
import util.optional.Optional
import app.dalvinex.DalviNexFragment
import addonconfirm.AllaVoConfirmFragment as AllaVoFragment
import securityblocking.SecurityBlockingFragment as AddressFragment
import topupamount.AlertState
import cardresult.CardOperationResultFragment as BannerFragment
import logout.LogoutConfirmationFragment as BenefitFragment
import app.billpayment.ui.BillPaymentFragment
import cardmodify.CardModifyViewModel
import recurringresult.RecurringOperationResultFragment as PaymentCardFragment
import transactionresult.CreateTransactionResultFragment as ConfigFragment
import app.consents.SettingsConsentsFragment
import loginelevation.LoginElevationFragment as ContactFragment
import topupdeleteresult.TopUpDeleteContactResultFragment as ContractFragment
import app.customeraccounts.CustomerAccountsFragment
import app.midevio.MideVioDetailsFragment
import app.dashboard.DashboardFragment
import app.dashboard2.DashboardAccountFragment
import quatatec.QuataTecFragment
import app.dashboard.subscriptions.SubscriptionsFragment as DashboardSubscriptionsFragment
import app.deeplink.BooleanCallback
import app.deeplink.DeepLinkRouter
import app.deeplink.FragmentNavigator
import app.deeplink.IntentLauncher
import simplepay.SimplePayDeepLinkManager
import pdfview.PdfViewFragment as DetailFragment
import topupdeletecontact.TopUpDeleteContactConfirmFragment as ExtraFragment
import loginpassword.LoginForcePasswordChangeFragment as FactoryFragment
import lanvano.LanvaNoFragment
import belmevia.BelmeViaFragment
import loginblocked.LoginBlockedAccountFragment as HelpFragment
import forcednotification.ForcedNotificationFragment as HistoryFragment
import navigation.DeepLinks as DeepLinkFormatter
import app.logging.Logger2
import loginfurtherauth.LoginViewModel2
import dratedor.DrateDorFragment
import app.ui.screens.LoginFragment
import customizetariffresult.MideVioResultFragment as MainViewModel2
import customizetariffconfirm.MideVioConfirmFragment
import offerconfirm.OfferOperationConfirmFragment
import tariffconfirm.TariffOperationConfirmFragment
import tariffresult.TariffOperationResultFragment
import recurring.RecurringDeleteFragment as MenuFragment
import ui.myservices.MyServicesFragment
import extraservices.ExtraServicesFragment as ExtrasFragment
import ott.OttFragment as ServicesListFragment
import myplan.MyPlanFragment
import app.ui.callbacks.MyServicesLandeRioFragment
import devices.DevicesFragment as MyServices2Fragment
import cardregistration.MainNavigatorHolder
import offerchannels.OfferChannelIndexFragment as OffersFragment
import offer.details.OfferDetailsFragment
import loginlanguage.LoginLanguageSelectorFragment as OfferListFragment
import dortaren.DortaRenFragment
import personalcontactresult.PersonalContactResultFragment as OptionsFragment
import bill.BillFragment as PaymentFragment
import billpaymentconfirm.PaymentViewModel
import recurringadd.PaymentFlowViewModel
import addcard.AddNewCardFragment as PaymentOptionsFragment
import settingslanguage.PermissionOptionsHandler
import permissions.PermissionsViewModel
import paymentresult.PaymentResultFragment as PlanFragment
import velnera.TopUpPaymentConfirmFragment as ProfileFragment
import app.nopermission.NoPermissionFragment as RatingFragment
import loginerror.LoginErrorDetailsFragment as ReminderFragment
import settingslanguageconfirm.SettingsLanguageConfirmFragment as ResumeFragment
import retention.RetentionFragment as RetentionHandlerFragment
import carddelete.CardDeleteConfirmFragment as SearchFragment
import servicedetails.MyServicesDetailsFragment as ServiceFragment
import galvonex.GalvoNexFragment as ServicesFragment
import app.session2.SessionState
import settings.ui.SettingsFragment
import app.settings.analytics.PrivacyAnalyticsFragment
import app.payment4.NormeTorFragment
import app.settings.personalinfo.PersonalInfoFragment
import app.ui.callbacks2.SettingsViewModelHolder
import loginsecuritycode.LoginNewSecurityCodeFragment as SignalFragment
import app.subscriptions.SubscriptionsFragment
import consentsresult.ConsentsSaveResultFragment as SupportFragment
import app.time.EventDate
import app.time.toEpochMillis
import toast.ToastUpdater
import dialog.ConfirmationDialogUpdater
import app.topup.viewmodel.TopUpFragment
import topupcontact.TopUpViewModel2
import galtarex.GaltaRexFragment
import app.splash.SplashFragment as TrayFragment
import app.tray.ui.TrayController
import app.ui.base.BaseFragment
import app.ui.base.ContainerActivity
import app.billingaccounts.BillingAccountsFragment as ViewModelFragment
import hu.ixvoza.apps.myvodafone.ui.accessories.navigation.BaseNavigator
import org.threeten.bp.DateTimeException
import recurringmodify.RecurringModifyFragment as NoticeFragment

/**
 * Coordinates navigation between main content and supporting stacks.
 */
class MainNavigator(
    internal val baseFragmentActivity: ContainerActivity,
    private val appState: SessionState,
    internal val screenIds: SimplePayDeepLinkManager,
    private val fragmentFactory: DeepLinkRouter,
    internal val activityLauncher: IntentLauncher,
    private val toastUpdater: ToastUpdater,
    private val trayController: TrayController,
    private val toolbarController: ConfirmationDialogUpdater,
) : MainNavigator2 {

    /**
     * Single slot for the main-stack move deferred while a secondary stack is open; a newer queued
     * move replaces an older one, and runPendingAction clears it before running it.
     */
    private var pendingAction: Action? = null

    /**
     * Main content stack. Screens that have a default deep link are routed through showScreen.
     */
    private val mainStack = BaseNavigator(
        baseFragmentActivity.mainContainerId,
        baseFragmentActivity,
        scrollToFocus = true,
        finishWhenEmpty = true,
        hasDefaultParentToNavigateToInsteadOfActivityFinish = { fragment: Fragment ->
            var handled = false
            val links = fragmentFactory.routes
            val defaultDeepLink: String? = when (fragment) {
                is CustomerAccountsFragment -> DeepLinkFormatter.buildDeepLinkDefaults(links.dashboardIndexLink())
                is SubscriptionsFragment -> DeepLinkFormatter.buildDeepLinkDefaults(links.dashboardIndexLink())
                is GaltaRexFragment -> DeepLinkFormatter.buildDeepLinkDefaults(links.dashboardIndexLink())
                is PaymentFragment -> DeepLinkFormatter.buildDeepLinkDefaults(links.dashboardIndexLink())
                is ViewModelFragment -> DeepLinkFormatter.buildDeepLinkDefaults(links.dashboardIndexLink())
                is SettingsFragment -> DeepLinkFormatter.buildDeepLinkDefaults(links.dashboardIndexLink())
                is PermissionOptionsHandler -> DeepLinkFormatter.buildDeepLinkDefaults(links.settingsIndexLink())
                is PaymentOptionsFragment -> DeepLinkFormatter.buildDeepLinkDefaults(links.normeTorLink())
                is PrivacyAnalyticsFragment -> DeepLinkFormatter.buildDeepLinkDefaults(links.settingsIndexLink())
                is PermissionsViewModel -> DeepLinkFormatter.buildDeepLinkDefaults(links.settingsIndexLink())
                is SettingsConsentsFragment -> DeepLinkFormatter.buildDeepLinkDefaults(links.settingsIndexLink())
                is PersonalInfoFragment -> DeepLinkFormatter.buildDeepLinkDefaults(links.settingsIndexLink())
                is NormeTorFragment -> DeepLinkFormatter.buildDeepLinkDefaults(links.settingsIndexLink())
                is MyServicesFragment -> DeepLinkFormatter.buildDeepLinkDefaults(links.dashboardIndexLink())
                is MideVioDetailsFragment -> DeepLinkFormatter.buildDeepLinkDefaults(links.myServicesExtraServicesLink())
                is DalviNexFragment -> DeepLinkFormatter.buildDeepLinkDefaults(links.myServicesExtraServicesLink())
                is MyServicesLandeRioFragment -> DeepLinkFormatter.buildDeepLinkDefaults(links.myServicesOttLink())
                is ServiceFragment -> DeepLinkFormatter.buildDeepLinkDefaults(links.myServicesDevicesLink())
                is OffersFragment -> DeepLinkFormatter.buildDeepLinkDefaults(links.dashboardIndexLink())
                is OfferDetailsFragment -> DeepLinkFormatter.buildDeepLinkDefaults(links.offerChannelIndexLink())
                is LanvaNoFragment -> DeepLinkFormatter.buildDeepLinkDefaults(links.dashboardIndexLink())
                is BelmeViaFragment -> DeepLinkFormatter.buildDeepLinkDefaults(links.dashboardIndexLink())
                else -> null
            }
            if (defaultDeepLink != null) {
                // The returned flag is the answer to
                // hasDefaultParentToNavigateToInsteadOfActivityFinish: it is true after a listed
                // fragment reopens its parent link with forceForward. For example,
                // PersonalInfoFragment reopens the settings index and OfferDetailsFragment the
                // offer channel index; any other fragment returns false.
                showScreen(defaultDeepLink, forceForward = true)
                handled = true
            }
            handled
        },
    )

    /**
     * Stack in the tray container.
     */
    private val subStack = BaseNavigator(
        baseFragmentActivity.trayContainerId,
        baseFragmentActivity,
        scrollToFocus = true
    )

    /**
     * Stack in the toast container.
     */
    internal val modalStack = BaseNavigator(
        baseFragmentActivity.toastContainerId,
        baseFragmentActivity,
        scrollToFocus = true
    )

    /**
     * Stack in the confirmation dialog container.
     */
    private val overlayStack = BaseNavigator(
        baseFragmentActivity.confirmationDialogContainerId,
        baseFragmentActivity,
        scrollToFocus = true
    )

    /**
     * Pops the main stack, closes the tray and sends false to every BooleanCallback fragment,
     * which also re-runs the main view model's initialize while a secondary stack still holds a fragment.
     */
    override fun dismiss() {
        mainStack.popBackStack()
        trayController.hide()
        updateFragmentStates(false)
    }

    /**
     * Same steps as dismiss, but for the confirmation dialog surface, whose controller is
     * toolbarController.
     */
    override fun onVisibleIdle() {
        mainStack.popBackStack()
        toolbarController.hide()
        updateFragmentStates(false)
    }

    /**
     * Toast counterpart of dismiss; refreshContent calls it only when toastUpdater.canDismiss()
     * allows.
     */
    override fun close() {
        mainStack.popBackStack()
        toastUpdater.hide()
        updateFragmentStates(false)
    }

    /**
     * Runs once the confirmation dialog has hidden: its fragment is dropped without a back stack
     * entry, then any queued main-stack move runs.
     */
    override fun onAfterHide() {
        overlayStack.removeFragmentInContainerWithoutBackStack()
        runPendingAction()
    }

    /**
     * Forwards a single back press to the toast stack; the main, tray and confirmation dialog
     * stacks are untouched.
     */
    override fun clearBackStack() {
        modalStack.onBackPressed()
    }

    /**
     * Only one secondary surface is handled per call, in the order tray, toast, confirmation dialog. A tray or
     * toast that refuses to close consumes the call without going back.
     */
    override fun refreshContent() {
        // For example, with the tray and toast both shown, only the tray is tried; if canAnimate()
        // is false, nothing else happens on this call.
        when {
            trayController.isShown() -> if (trayController.canAnimate()) dismiss()
            toastUpdater.isVisible() -> if (toastUpdater.canDismiss()) close()
            toolbarController.isVisible() -> onVisibleIdle()
            else -> mainStack.onBackPressed()
        }
    }

    /**
     * A screen's own cancel button (SectionActionsBinding, the tariff operation confirm): goes back as
     * the result's close button does; onVisibleIdle alone leaves a screen of the main stack in place.
     */
    override fun navigate() = refreshContent()

    /**
     * True only while the main stack's top fragment is a CustomerAccountsFragment.
     */
    override fun isLoading(): Boolean {
        return mainStack.getContainerFragment() is CustomerAccountsFragment
    }

    /**
     * Hides all three surfaces, but pops no stack, runs no queued move and notifies no
     * BooleanCallback fragment.
     */
    override fun hideProgress() {
        trayController.hide()
        toastUpdater.hide()
        toolbarController.hide()
    }

    /**
     * Same order as onAfterHide, applied to the tray stack.
     */
    override fun reset() {
        subStack.removeFragmentInContainerWithoutBackStack()
        // The removal is committed now, so that the queued navigation finds the tray empty and runs.
        baseFragmentActivity.supportFragmentManager.executePendingTransactions()
        runPendingAction()
    }

    override fun onHidden() {
        modalStack.clear(null, true)
        // The pop is committed now, as in reset, so that the queued navigation finds the toast empty and runs.
        baseFragmentActivity.supportFragmentManager.executePendingTransactions()
        runPendingAction()
    }

    /**
     * True only while the main stack's top fragment is the app.subscriptions
     * SubscriptionsFragment, not the one imported as DashboardSubscriptionsFragment.
     */
    override fun isVisible(): Boolean {
        return mainStack.getContainerFragment() is SubscriptionsFragment
    }

    override fun getCurrentFragment(): Fragment? = mainStack.getContainerFragment()

    /**
     * Returns the tray stack's fragment; hasStackedFragments reads a null here as an empty tray.
     */
    override fun getFragment(): Fragment? = subStack.getContainerFragment()

    override fun getModalFragment(): Fragment? = modalStack.getContainerFragment()

    /**
     * Pops the main stack directly, without the surface checks that refreshContent makes.
     */
    override fun onBackPressed() {
        mainStack.pop()
    }

    /**
     * Passes the argument to the main stack's pushDialogFragment; the secondary stacks are not
     * involved.
     */
    override fun setFragmentManager(fragmentManager: m_2) {
        mainStack.pushDialogFragment(fragmentManager)
    }

    override fun showScreen(
        deepLink: String?,
        hasNotAnimation: Boolean,
        forceForward: Boolean,
        makeContentRouteFn: Boolean,
    ) {
        // A PlainFragment result is resolved a second time, from the path screenIds.pathFor
        // returns for it, and that second result is used as is.
        val destinationFragment = fragmentFactory.createFragment(deepLink).let { screen ->
            if (screen is DeepLinkRouter.PlainFragment) {
                fragmentFactory.createFragment(screenIds.pathFor(screen))
            } else {
                screen
            }
        }
        // Screens hosted inside another screen are opened through their host
        var navigatorClass: Class<out Fragment>? = if (destinationFragment != null) {
            // Non-null only for the six hosted types; it is read at the navigateByClass branch
            // below.
            when (destinationFragment) {
                is MyPlanFragment,
                is ExtrasFragment,
                is ServicesListFragment,
                is ServicesFragment,
                is MyServices2Fragment,
                is RetentionHandlerFragment -> MyServicesFragment::class.java
                else -> null
            }
        } else {
            null
        }
        if (destinationFragment == null) {
            Logger2.forest.error("INVALID NAVIGATION: DestinationFragment was null which is probably caused by deepLink being null.")
        } else {
            // WebFragment, PathFragment and PatternFragment are pushed on no stack; their
            // arguments only feed an external action.
            if (destinationFragment is DeepLinkRouter.WebFragment) {
                val arguments = destinationFragment.arguments
                // Without a url argument, nothing is opened and nothing is logged.
                val url = arguments?.getString("url")
                url?.let {
                    IntentLauncher.startActivitySafely(activityLauncher, Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(it)
                    }, baseFragmentActivity)
                }
            } else if (destinationFragment is DeepLinkRouter.PathFragment) {
                val eventName = destinationFragment.arguments?.getString("eventname")
                val eventDateString = destinationFragment.arguments?.getString("eventdate")
                // Set once both arguments are present, whether or not the date parses; a parse
                // error is logged by the catch, so the message below reports only a missing name
                // or date.
                var calendarIntentExecuted: Unit? = null
                if (eventName != null && eventDateString != null) {
                    try {
                        // The event spans one whole day, from the start of the parsed date to the
                        // start of the next day; for example, a date on the 5th gives 00:00 on the
                        // 5th to 00:00 on the 6th.
                        val startMillis = EventDate.parse(eventDateString).atStartOfDay().toEpochMillis()
                        val eventDate = EventDate.parse(eventDateString)
                        val endMillis = eventDate
                            .withDate(eventDate.date.plusDays(1))
                            .atStartOfDay()
                            .toEpochMillis()
                        // ACTION_INSERT on Events.CONTENT_URI opens a calendar editor prefilled
                        // with the title and both times, where the user still confirms the event.
                        IntentLauncher.startActivitySafely(activityLauncher, Intent(Intent.ACTION_INSERT).apply {
                            data = Events.CONTENT_URI
                            putExtra(Events.TITLE, eventName)
                            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
                            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
                        }, baseFragmentActivity)
                    } catch (e: DateTimeException) {
                        Logger2.forest.errorThrowable(e)
                    }
                    calendarIntentExecuted = Unit
                }
                if (calendarIntentExecuted == null) {
                    Logger2.forest.error("AddCalendarEvent failed with eventName: $eventName and eventDate: $eventDateString")
                }
            } else if (destinationFragment is DeepLinkRouter.PatternFragment) {
                val arguments = destinationFragment.arguments
                val url = arguments?.getString("url")
                // OpenBrowserAction is built even without a url, but it is invoked only when one
                // is present.
                OpenBrowserAction(destinationFragment, this).apply {
                    url?.let {
                        invoke(it)
                    }
                }
            } else if (navigatorClass != null && deepLink != null) {
                // Reached only with a non-null deepLink; a hosted type with a null link goes on to
                // the checks below. forceForward and makeContentRouteFn fill navigateByClass's
                // animated and forceForward parameters, in that order.
                navigateByClass(navigatorClass, destinationFragment, deepLink, forceForward, makeContentRouteFn)
            } else if (destinationFragment is DashboardSubscriptionsFragment ||
                destinationFragment is QuataTecFragment ||
                destinationFragment is DashboardAccountFragment
            ) {
                // Tray screens: the other two surfaces are hidden first, and the callbacks run
                // before the push, so they reach the fragments already on the stacks rather than
                // the destination.
                toastUpdater.hide()
                toolbarController.hide()
                trayController.show()
                updateFragmentStates(true)
                subStack.push(destinationFragment, false, false, false)
            } else if (destinationFragment is TopUpFragment ||
                destinationFragment is AlertState ||
                destinationFragment is TopUpViewModel2 ||
                destinationFragment is ProfileFragment ||
                destinationFragment is ExtraFragment ||
                destinationFragment is ContractFragment ||
                destinationFragment is BillPaymentFragment ||
                destinationFragment is PaymentViewModel ||
                destinationFragment is ConfigFragment ||
                destinationFragment is PlanFragment ||
                destinationFragment is SearchFragment ||
                destinationFragment is BannerFragment ||
                destinationFragment is NoticeFragment ||
                destinationFragment is SettingsViewModelHolder ||
                destinationFragment is MenuFragment ||
                destinationFragment is MainNavigatorHolder ||
                destinationFragment is CardModifyViewModel ||
                destinationFragment is PaymentCardFragment ||
                destinationFragment is PaymentFlowViewModel ||
                destinationFragment is SupportFragment ||
                destinationFragment is OptionsFragment ||
                destinationFragment is ResumeFragment ||
                destinationFragment is MainViewModel2 ||
                // The confirms of the customized tariff and of an offer stand in the toast as the add-on's does, so that
                // their result takes their place there and closing it leaves the details under the toast.
                destinationFragment is MideVioConfirmFragment ||
                destinationFragment is OfferOperationConfirmFragment ||
                // The tariff reorder's confirm and result too, so that closing the result leaves the screen it returns to.
                destinationFragment is TariffOperationConfirmFragment ||
                destinationFragment is TariffOperationResultFragment ||
                destinationFragment is AllaVoFragment ||
                destinationFragment is DortaRenFragment
            ) {
                // Toast screens follow the tray branch's order; this push is the only one in
                // showScreen whose second argument is true.
                trayController.hide()
                toolbarController.hide()
                toastUpdater.show()
                updateFragmentStates(true)
                modalStack.push(destinationFragment, true, false, false)
            } else if (destinationFragment is HelpFragment ||
                destinationFragment is ContactFragment ||
                destinationFragment is LoginViewModel2 ||
                destinationFragment is ReminderFragment ||
                destinationFragment is FactoryFragment ||
                destinationFragment is OfferListFragment ||
                destinationFragment is SignalFragment ||
                destinationFragment is BenefitFragment ||
                destinationFragment is AddressFragment ||
                destinationFragment is RatingFragment ||
                destinationFragment is HistoryFragment ||
                destinationFragment is DetailFragment
            ) {
                // Confirmation dialog screens follow the same order again, with the dialog
                // controller shown and the other two hidden.
                trayController.hide()
                toastUpdater.hide()
                toolbarController.show()
                updateFragmentStates(true)
                overlayStack.push(destinationFragment, false, false, false)
            } else {
                // Everything else goes to the main stack, through the queue when a secondary stack
                // is open.
                navigateFragment(destinationFragment, hasNotAnimation, forceForward, makeContentRouteFn)
            }
        }
    }

    override fun dismissDialog() {
        // With a ready session the home screen is DashboardFragment, otherwise LoginFragment; the
        // instance also supplies the class name compared below.
        val screen = if (appState.isReady()) DashboardFragment() else LoginFragment()
        val canonicalName = screen.javaClass.canonicalName
        // When the main stack's screen title already equals that class name, pop() runs instead of
        // a second push; for example, when ready, a title of app.dashboard.DashboardFragment pops.
        // The simple name is used only when the class has no canonical name.
        if (mainStack.getScreenTitle() == (canonicalName ?: screen.javaClass.simpleName)) {
            mainStack.pop()
            return
        }

        // The last flag is true, the same flag navigateFragment forces for these two screens.
        mainStack.push(screen, true, false, true)
    }

    /**
     * Hides the soft keyboard of the focused view, as a screen does before it submits or scrolls.
     */
    fun hideKeyboard() {
        // With no focused view there is no window token to pass, so nothing is hidden.
        val view = baseFragmentActivity.currentFocus ?: return
        (baseFragmentActivity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Pops the main stack only; no surface is hidden and no fragment is notified.
     */
    override fun hideBottomBar() {
        mainStack.popBackStack()
    }

    /**
     * Opens the link that the start resolved (MainViewModel's requests), if one is given; emits once shown.
     */
    fun requestPermission(permission: Optional<String>): Single<Unit> = Single.fromCallable {
        // Runs on subscription, not when the Single is created; an empty Optional still emits Unit
        // without navigating.
        permission.valueOrNull?.let { showScreen(it) }
        Unit
    }

    /**
     * True only while DrateDorFragment is the main stack's top fragment; pendingAction is not
     * consulted.
     */
    override fun hasPendingNavigation(): Boolean {
        return mainStack.getContainerFragment() is DrateDorFragment
    }

    fun navigateFragment(destinationFragment: Fragment, animated: Boolean, forceForward: Boolean, makeContentRouteFn: Boolean) {
        // Dashboard and Login, or any push made while TrayFragment is on top, set the last push
        // flag even if makeContentRouteFn is false; for example, pushing SettingsFragment over
        // TrayFragment passes true.
        val isLoginScreen = destinationFragment is DashboardFragment || destinationFragment is LoginFragment
        var shouldOverlayTray = isLoginScreen
        if (mainStack.getContainerFragment() is TrayFragment) {
            shouldOverlayTray = true
        }
        // While any secondary stack holds a fragment, navigation is queued and the surfaces are
        // closed. It runs on the next reset, onAfterHide or onHidden.
        if (hasStackedFragments()) {
            // The queued runnable keeps the caller's makeContentRouteFn, not the value combined
            // with shouldOverlayTray.
            val action = FragmentTransactionRunnable(
                this,
                destinationFragment,
                animated,
                forceForward,
                makeContentRouteFn
            )
            queueAction(action)
        } else {
            mainStack.push(destinationFragment, animated, forceForward, makeContentRouteFn || shouldOverlayTray)
        }
    }

    fun navigateByClass(navigator: Class<out Fragment>, destinationFragment: Fragment, path: String, animated: Boolean, forceForward: Boolean) {
        // Same steps as queueAction, written inline with a ParentFragmentRunnable that keeps the
        // host class and path.
        if (hasStackedFragments()) {
            val action = ParentFragmentRunnable(
                this,
                navigator,
                destinationFragment,
                path,
                animated,
                forceForward
            )
            trayController.hide()
            toastUpdater.hide()
            toolbarController.hide()
            updateFragmentStates(false)
            pendingAction = action
        } else {
            val current = mainStack.getContainerFragment()
            // isAssignableFrom holds when navigator is current's class or a subclass of it; for
            // example, MyPlanFragment with MyServicesFragment on top is handed to that same
            // instance without a push.
            if (current is FragmentNavigator && current.javaClass.isAssignableFrom(navigator)) {
                current.navigate(destinationFragment, path)
            } else {
                // navigator must have a public no-argument constructor and implement
                // FragmentNavigator, as the reflection here and the cast below require; the new
                // host is pushed before it receives the destination.
                val parentFragment = navigator.getConstructor().newInstance()
                mainStack.push(parentFragment, true, animated, forceForward)
                (parentFragment as FragmentNavigator).navigate(destinationFragment, path)
            }
        }
    }

    /**
     * Hides all three surfaces and stores the action; a move already waiting is replaced, so only
     * the latest one runs.
     */
    private fun queueAction(action: Action) {
        trayController.hide()
        toastUpdater.hide()
        toolbarController.hide()
        updateFragmentStates(false)
        pendingAction = action
    }

    /**
     * Notifies the top fragment of each stack, in the order main, toast, tray, confirmation
     * dialog, when that fragment is a BooleanCallback.
     */
    private fun updateFragmentStates(isShowingOverlay: Boolean) {
        val mainFragment = mainStack.getContainerFragment()
        val modalFragment = getModalFragment()
        val subFragment = getFragment()
        val overlayFragment = overlayStack.getContainerFragment()

        // initialize runs only when closing while a secondary stack still holds a fragment,
        // and only for a BaseFragment.
        if (!isShowingOverlay && hasStackedFragments() && mainFragment is BaseFragment) {
            mainFragment.baseViewModel.initialize()
        }

        if (mainFragment is BooleanCallback) {
            mainFragment.onValueChanged(isShowingOverlay)
        }

        if (modalFragment is BooleanCallback) {
            modalFragment.onValueChanged(isShowingOverlay)
        }

        if (subFragment is BooleanCallback) {
            subFragment.onValueChanged(isShowingOverlay)
        }

        if (overlayFragment is BooleanCallback) {
            overlayFragment.onValueChanged(isShowingOverlay)
        }
    }

    // True while any of the secondary stacks holds a fragment
    private fun hasStackedFragments(): Boolean {
        val modalFragment = getModalFragment()
        val subFragment = getFragment()
        val overlayFragment = overlayStack.getContainerFragment()
        return (modalFragment != null || subFragment != null || overlayFragment != null)
    }

    /**
     * Clears the slot before running, so an action that queues another move keeps that new move;
     * with nothing queued, this does nothing.
     */
    internal fun runPendingAction() {
        pendingAction?.let {
            pendingAction = null
            it.run()
        }
    }
}
