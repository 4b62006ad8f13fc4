package hu.ixvoza.apps.myvodafone.ui.accessories.extension

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.c_2
import app.ui.base.BaseActivity

abstract class ActivityExtension : c_2 {
    @JvmField
    var activity: BaseActivity? = null

    /**
     * Returns true if activity was detached (it was attached), otherwise
     * returns false (it was not attached).
     */
    open fun detach(baseActivity: BaseActivity): Boolean {
        // Stop observing the attached activity's lifecycle
        val componentActivity: ComponentActivity? = activity
        componentActivity?.r?.let {
            it.d("removeObserver")
            it.a.k(this)
        }
        if (baseActivity != activity) {
            return false
        }
        activity = null
        return true
    }

    override fun P0(owner: LifecycleOwner) {
    }

    override fun e2(owner: LifecycleOwner) {
    }

    override fun a1(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    fun getActivity(): BaseActivity {
        // Throws until an activity is attached and again after detach.
        return activity ?: throw IllegalStateException("ActivityExtension was not initialized before using it.")
    }
}
