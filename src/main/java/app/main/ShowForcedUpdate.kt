/*
 * Callback, given to the immediate update flow, that shows the startup update dialog for the
 * stored version result; a null result throws when invoked.
 */
package app.main

import app.auth.VersionCheckService.VersionCheckResult
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity

internal class ShowForcedUpdate(private val activity: MainActivity, private val versionResult: VersionCheckResult?) : () -> Unit {
    override fun invoke() {
        MainActivity.showStartupUpdateDialog(activity, versionResult!!)
    }
}
