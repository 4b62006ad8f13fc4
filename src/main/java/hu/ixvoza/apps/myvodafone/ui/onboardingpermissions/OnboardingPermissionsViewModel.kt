/*
 * Builds the permission switches shown during onboarding and tracks which ones the user turned on.
 * The list is built once, at construction, from a configured list of ids filtered to the two ids
 * this class handles. setPermissionGranted flips the matching switch in place, and
 * grantedPermissions turns checked switches into Android permission names. refresh marks the
 * permissions step done and emits the manager's start route as a navigation event.
 */
package hu.ixvoza.apps.myvodafone.ui.onboardingpermissions

import android.Manifest
import androidx.lifecycle.MutableLiveData
import app.configuration.TextProvider
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import app.onboarding3.OnboardingManager
import app.onboarding2.OnboardingPermissionsPermission as OnboardingPermission
import app.viewmodels.PermissionsViewModel
import app.preferences.SingleLiveEvent
import ui.switches.AdvancedSwitch as AdvancedSwitchModel

class OnboardingPermissionsViewModel(
    private val configValueProvider: TextProvider,
    private val onboardingManager: OnboardingManager
) : BaseViewModel(), PermissionsViewModel {
    override val permissions = MutableLiveData<List<OnboardingPermission>>()
    override val navigationEvents: SingleLiveEvent<String> = SingleLiveEvent()

    init {
        // Configured ids outside this list are dropped and configured order is kept; e.g. config
        // [notifications, camera, read_contacts] yields [notifications, read_contacts].
        val supportedPermissions = listOf("read_contacts", "notifications")
        val enabledPermissions = configValueProvider.getList("onboarding_permissions_android")
        val validPermissions = enabledPermissions.filter { supportedPermissions.contains(it) }
        // The last flag is true only for the final entry of validPermissions; with two valid ids,
        // index 1 gets true and index 0 gets false.
        val permissionModels = validPermissions.mapIndexed { index, permission ->
            if (permission == "read_contacts")
                OnboardingPermission(
                    permission,
                    AdvancedSwitchModel(
                        R.drawable.ic_phonebook,
                        R.string.onboarding_permissions_contacts_title,
                        R.string.onboarding_permissions_contacts_description,
                        false
                    ),
                    index == validPermissions.size - 1
                )
            else if (permission == "notifications") {
                OnboardingPermission(
                    permission,
                    AdvancedSwitchModel(
                        R.drawable.ic_notification,
                        R.string.onboarding_permissions_notifications_title,
                        R.string.onboarding_permissions_notifications_description,
                        false
                    ),
                    index == validPermissions.size - 1
                )
            } else {
                null
            }
        }.filterNotNull()
        permissions.value = permissionModels
    }

    override fun setPermissionGranted(id: String, isGranted: Boolean) {
        // Does nothing if the list was never set, and unknown ids are ignored. The switch is
        // mutated in place, so permissions does not emit a new value.
        val list = permissions.value ?: return
        val index = list.indexOfFirst { it.id == id }
        if (index != -1) {
            list[index].advancedSwitch.isChecked = isGranted
        }
    }

    override fun refresh() {
        onboardingManager.setPermissionsFinished()
        navigationEvents.value = onboardingManager.getStartRoute()
    }

    /**
     * Recomputed on each read. Only a checked read_contacts switch contributes, as READ_CONTACTS,
     * so a checked notifications switch adds nothing.
     */
    override val grantedPermissions: List<String> get() {
        val list = mutableListOf<String>()
        permissions.value?.forEach {
            if (it.advancedSwitch.isChecked && it.id == "read_contacts")
                list.add(Manifest.permission.READ_CONTACTS)
        }
        return list
    }

    override fun initialize() {
    }
}
