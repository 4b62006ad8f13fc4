/*
 * Publishes the permission types named in a configured text list. The list is rebuilt each time
 * the configuration flow emits, and again on refresh, so it follows the current configuration.
 */
package hu.ixvoza.apps.myvodafone.ui.settingspermissionsapplication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callbacks.LifecycleCallbacks
import app.configuration.ConfigStore
import app.configuration.TextProvider
import extensions.addToDisposables
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import app.settings.permissions.PermissionType
import permissionsapplication.PermissionsViewContract

class SettingsPermissionsApplicationViewModel(
    configUpdater: ConfigStore,
    private val configValueProvider: TextProvider
) : BaseViewModel(), PermissionsViewContract, LifecycleCallbacks {

    private val permissions = MutableLiveData<List<PermissionType>>()

    override fun getPermissionItems(): LiveData<List<PermissionType>> = permissions

    init {
        // Each configuration emission reruns initialize and so rebuilds the whole list, and errors
        // from the flow are only logged.
        addToDisposables(
            configUpdater.getConfigurationFlow()
                .subscribe({ initialize() }, { logError<Throwable>(it) }),
            this
        )
    }

    override fun initialize() {
        loadPermissions()
    }

    fun loadPermissions() {
        // Unknown permission codes are skipped
        permissions.value = configValueProvider
            .getList("settings_permissions_application_permissions_android")
            .mapNotNull { value -> PermissionType.values().find { it.value == value } }
    }

    override fun onRefresh() {
        loadPermissions()
    }
}
