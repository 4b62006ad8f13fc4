/*
 * Turns an error report into handling on the main activity. It logs the report through
 * ApiErrorLogger. It then either tracks a pending error route or picks a dialog, screen or tracked
 * error by the report's type, opening screens through ErrorMessageCallback. Every call, null
 * included, ends by resetting loading, toast and pull-to-refresh state.
 */
package app.main

import navigation.DeepLinks
import app.error2.ErrorArgs
import app.error2.ErrorType
import app.dialogs.EmitObjectAction
import app.dialogs.NoOpAction
import hu.ixvoza.apps.myvodafone.MyVodafoneApp
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity

class ApiErrorCallback(
    private val activity: MainActivity,
) : (ErrorArgs?) -> Unit {

    /**
     * A null args skips logging and every error branch, so only the reset at the end runs.
     */
    override fun invoke(args: ErrorArgs?) {
        val logger = ApiErrorLogger(activity)
        if (args != null) {
            logger(args)
        }
        val handler = activity.activityErrorHandler
        // Passed to trackError and to the security and maintenance branches, so error routes open
        // as screens through the activity navigator.
        val navigate = ErrorMessageCallback(activity)
        if (args != null) {
            val app = handler.getActivity().application as MyVodafoneApp
            // A pending error route other than the maintenance fallback takes precedence
            val pendingRoute = handler.errorSink.getActiveMaintenanceId()
            // Example: an active id of 503_fallback counts as not pending, so the type switch
            // still runs. Any other non-null id is tracked and the switch is skipped.
            val handled = if (pendingRoute != null && pendingRoute != "503_fallback") {
                handler.trackError(pendingRoute, navigate)
                true
            } else {
                false
            }
            if (!handled) {
                val message = args.message
                val messageRes = args.messageRes
                when (args.type) {
                    ErrorType.General -> {
                        activity.navigator.hideProgress()
                        // Text from args wins over the resource. With neither, no dialog appears,
                        // but progress is still hidden.
                        if (message != null) {
                            handler.showError(message, R.string.global_error_ok_button, NoOpAction)
                        } else if (messageRes != null) {
                            handler.showErrorRes(messageRes)
                        }
                    }
                    ErrorType.Server -> {
                        activity.navigator.hideProgress()
                        handler.showErrorRes(R.string.global_error_server)
                    }
                    ErrorType.NoNetwork -> {
                        // Unlike the other dialog branches, this one does not hide progress. The
                        // default message applies only when args carry no resource.
                        val noNetworkMessageRes = args.messageRes ?: R.string.global_error_no_network
                        val retrySubject = app.signals
                        val text = handler.getActivity().getString(noNetworkMessageRes)
                        handler.showError(
                            text,
                            R.string.global_error_retry_button,
                            EmitObjectAction(retrySubject),
                        )
                    }
                    ErrorType.Local -> {
                        activity.navigator.hideProgress()
                        if (messageRes != null) {
                            handler.showErrorRes(messageRes)
                        }
                    }
                    ErrorType.SecuritySsl -> {
                        // Progress is left as it is, and the security blocking link opens with
                        // type set to sslcert.
                        navigate(
                            DeepLinks.buildDeepLinkDefaults(
                                handler.navigator.securityBlockingLink(),
                                params = mapOf("type" to "sslcert"),
                            )
                        )
                    }
                    ErrorType.Maintenance -> {
                        val notification = args.forcedNotification
                        val notificationId = notification?.id
                        // Order: a forced notification with an id is stored on the error mapper
                        // and tracked by that id. Otherwise args.link opens directly. Otherwise
                        // the fallback id is tracked.
                        if (notification != null && notificationId != null) {
                            handler.errorMapper.forcedNotification = notification
                            handler.trackError(notificationId, navigate)
                        } else {
                            val link = args.link
                            if (link != null) {
                                navigate(link)
                            } else {
                                handler.trackError("503_fallback", navigate)
                            }
                        }
                    }
                }
            }
        }

        activity.activityProgressHandler.updateLoading(false)
        activity.toastUpdater.update(Triple(false, true, false))
        activity.swipeRefreshLayout?.isRefreshing = false
    }
}
