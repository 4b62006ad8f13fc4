package app.ui.base

import hu.ixvoza.apps.myvodafone.R

abstract class ContainerActivity : BaseActivity() {
    /**
     * These are layout ids of the fragment containers that subclasses put fragments into.
     */
    val mainContainerId: Int = R.id.main__fragment_container
    val trayContainerId: Int = R.id.widget_tray__fragment_container
    val toastContainerId: Int = R.id.widget_toast__fragment_container
    val confirmationDialogContainerId: Int =  R.id.widget_confirmation_dialog__fragment_container
}
