/*
 * Base lifecycle observer for helpers tied to one activity at a time, with empty lifecycle
 * callbacks for subclasses to override. The activity field is set from outside. detach clears it
 * and stops observing, and getActivity throws while no activity is held.
 */
package hu.ixvoza.apps.myvodafone.ui.accessories.extension

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import app.ui.base.BaseActivity

abstract class ActivityExtension : DefaultLifecycleObserver {
    @JvmField
    var activity: BaseActivity? = null

    /**
     * Returns true if activity was detached (it was attached), otherwise
     * returns false (it was not attached).
     */
    open fun detach(baseActivity: BaseActivity): Boolean {
        // Detaching an activity that isn't the held one does nothing, so a late call from an old
        // activity can't clear a newer one.
        if (baseActivity != activity) {
            return false
        }
        // Stop observing the attached activity's lifecycle
        val componentActivity: ComponentActivity? = activity
        componentActivity?.lifecycle?.removeObserver(this)
        activity = null
        return true
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    /**
     * Fails fast when used before an activity is set or after detach.
     */
    fun getActivity(): BaseActivity {
        return activity ?: throw IllegalStateException("ActivityExtension was not initialized before using it.")
    }
}
