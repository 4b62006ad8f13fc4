/*
 * Defines what the onboarding permissions screen uses. permissions feeds the switch rows,
 * setPermissionGranted receives each toggle by permission id, and navigationEvents carries the
 * names of screens to open.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import app.onboarding2.OnboardingPermissionsPermission as OnboardingPermission
import app.preferences.SingleLiveEvent

interface PermissionsViewModel {

    val permissions : LiveData<List<OnboardingPermission>>
    val grantedPermissions : List<String>
    val navigationEvents : SingleLiveEvent<String>

    fun setPermissionGranted(permissionId: String, granted: Boolean)
    fun refresh()
}
