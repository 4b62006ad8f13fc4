/*
 * The screen observes getPermissionItems for the permission types to list and calls onRefresh to
 * ask for the list again.
 */
package permissionsapplication

import androidx.lifecycle.LiveData
import app.settings.permissions.PermissionType

/**
 * What the application permissions screen reads and calls: the permissions to list and a reload.
 */
interface PermissionsViewContract {
    fun getPermissionItems(): LiveData<List<PermissionType>>

    fun onRefresh()
}
