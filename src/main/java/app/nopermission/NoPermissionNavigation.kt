/*
 * Contract the no-permission fragment uses: navigation messages, a dismiss action and a navigation
 * link.
 */
package app.nopermission

import androidx.lifecycle.LiveData
import app.preferences.SingleLiveEvent

interface NoPermissionNavigation {
    fun getMessage(): SingleLiveEvent<String>

    fun dismiss()

    fun getNavigationLink(): LiveData<String>
}
