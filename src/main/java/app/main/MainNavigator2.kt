package app.main

import androidx.fragment.app.Fragment
import dialog.ConfirmationDialogNavigator
import toast.ToastNavigator as Navigator
import app.tray.ui.TrayNavigator

interface MainNavigator2 : Navigator, TrayNavigator, ConfirmationDialogNavigator {
    fun setFragmentManager(fm: androidx.fragment.app.DialogFragment)
    fun onBackPressed()
    fun getCurrentFragment(): Fragment?
    fun isVisible(): Boolean
    fun hasPendingNavigation(): Boolean
    fun isLoading(): Boolean
    fun hideProgress()
    fun hideBottomBar()
    fun refreshContent()
    fun clearBackStack()
    /**
     * Defaults allow back navigation, hide the home-as-up button and skip analytics tracking.
     */
    fun showScreen(
        screen: String?,
        backAvailable: Boolean = true,
        homeAsUpVisible: Boolean = false,
        trackAnalytics: Boolean = false
    )
    fun dismissDialog()
}
