/*
 * Handles a request to open a URL outside the app. The action passes any "paymentoperation"
 * fragment argument to screenIds.map, then calls close, clears the modal stack and runs the
 * pending action on the presenter. Only then does it hand the URL-decoded address to a launcher.
 * The launcher opens the page as a Custom Tab only when some installed browser offers a Custom
 * Tabs service. Otherwise it posts a general error, whose text comes from preferences, to the
 * session's error events and records a screen view.
 */
package app.main

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.fragment.app.Fragment
import app.deeplink.IntentLauncher
import app.error2.ErrorArgs
import app.error2.ErrorType
import hu.ixvoza.apps.myvodafone.R
import java.net.URLDecoder

internal class OpenBrowserAction(
    private val fragment: Fragment,
    private val presenter: MainNavigator
) : (String) -> Unit {
    override fun invoke(url: String) {
        fragment.arguments?.let {
            val key = it.getString("paymentoperation")
            if (key != null) {
                presenter.screenIds.map(key)
            }
        }
        presenter.close()
        presenter.modalStack.clear(null, true)
        presenter.runPendingAction()
        presenter.run {
            activityLauncher.run {
                launchBrowser(baseFragmentActivity, Uri.parse(URLDecoder.decode(url, "UTF-8")))
            }
        }
    }
}

private fun IntentLauncher.launchBrowser(activity: Context, url: Uri) {
    // A probe intent with a bare "http:" URI, used only to list the apps that can handle web
    // links.
    val browserIntent = Intent().setAction(Intent.ACTION_VIEW)
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .setData(Uri.fromParts("http", "", null))

    // MATCH_ALL asks for every matching activity, not just those marked as default handlers.
    val browserList =
        activity.packageManager.queryIntentActivities(browserIntent, PackageManager.MATCH_ALL)

    // Browsers that also provide a Custom Tabs service
    val customTabList = ArrayList<ResolveInfo>()
    for (browser in browserList) {
        val serviceIntent = Intent()
        serviceIntent.action = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
        serviceIntent.setPackage(browser.activityInfo.packageName)
        // A non-null result means this browser's package exports a Custom Tabs connection service.
        if (activity.packageManager.resolveService(serviceIntent, 0) != null) {
            customTabList.add(browser)
        }
    }

    if (customTabList.isNotEmpty()) {
        val builder = CustomTabsIntent.Builder()

        // The intent names no package, so the check above decides whether to launch, not which
        // browser opens the page.
        builder.build().launchUrl(activity, url)
    } else {
        val message = preferences.getString("trusted_webview_error_dialog_message_android")
        val error = ErrorArgs(ErrorType.General, message, null, null, null, null)
        sessionStore.errorEvents.setValue(error)
        analyticsTracker.trackScreen("BrowserNotSupported", activity.getString(R.string.section_name_common))
    }
}
