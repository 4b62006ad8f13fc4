/*
 * On start, consumes a pending reload request by clearing its flag and then signalling the reload
 * trigger; nothing happens when no reload is pending.
 */
package hu.ixvoza.apps.myvodafone.ui.splash

import app.splash.SplashViewModelContract as SplashActions
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import reload.ReloadManager

class SplashViewModel(private val reloadManager: ReloadManager) : BaseViewModel(), SplashActions {

    override fun initialize() {
        if (reloadManager.isReloadRequired()) {
            reloadManager.clearReloadRequest()
            reloadManager.reloadTrigger().onNext(Unit)
        }
    }
}
