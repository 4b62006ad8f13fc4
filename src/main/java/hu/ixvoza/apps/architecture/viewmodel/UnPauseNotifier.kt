/*
 * Emits on unPauseSubject each time the owner resumes after a pause, but not on the first resume.
 */
package hu.ixvoza.apps.architecture.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jakewharton.rxrelay2.PublishRelay

class UnPauseNotifier : DefaultLifecycleObserver {
    val unPauseSubject = PublishRelay.create<Unit>()

    var resumed = false

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    /**
     * Example: a pause sets resumed, and the next resume emits once and clears it; a resume with
     * no pause before it emits nothing.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (resumed) {
            unPauseSubject.accept(Unit)
        }

        resumed = false
    }

    override fun onPause(owner: LifecycleOwner) {
        resumed = true
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
