/*
 * Lifecycle observer that runs the given function in the observed owner's onCreate callback.
 */
package hu.ixvoza.apps.myvodafone.ui.accessories.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class RunWhenCreatedObserver(val func: () -> Unit) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        func()
    }
}
