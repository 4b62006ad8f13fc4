/*
 * Checks READ_CONTACTS, and if it is missing, launches the request through a launcher the screen
 * binds, at most once per instance.
 */
package app.contacts

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

/**
 * Holds the READ_CONTACTS request launcher that a screen registers in onCreate, and asks for the
 * permission through it when it is not yet granted.
 */
class ReadContactPermissionManager {
    /**
     * While this is null, isGranted still marks the request as asked but launches nothing.
     */
    var launcher: ActivityResultLauncher<String>? = null

    /**
     * Never reset, so a denied permission is asked for at most once in this object's life.
     */
    private var asked = false

    /** True once a launcher is bound. */
    fun isReady(): Boolean = launcher != null

    /**
     * A later bind replaces the earlier launcher.
     */
    fun bind(launcher: ActivityResultLauncher<String>) {
        this.launcher = launcher
    }

    /** True when the permission is granted; otherwise requests it (the first time only) and returns false. */
    fun isGranted(activity: Activity): Boolean {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        // Asked once: the answer comes back to a screen that checks again, which must not ask again.
        if (!asked) {
            asked = true
            launcher?.launch(Manifest.permission.READ_CONTACTS)
        }
        return false
    }
}
