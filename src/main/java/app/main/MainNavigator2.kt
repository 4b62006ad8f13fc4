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

    /** Back as the back key does it (bindings' close buttons call it). */
    fun navigateBack() = refreshContent()

    /** The bindings' name for navigateBack. */
    fun goBack() = navigateBack()

    /** Java's access to showScreen's defaults: bits 2, 4 and 8 of mask select the default of each flag. */
    object NavigatorDefaults {
        @JvmStatic
        fun `showWithDefaults$default`(navigator: MainNavigator2, screen: String?, backAvailable: Boolean, homeAsUpVisible: Boolean, trackAnalytics: Boolean, mask: Int, marker: Any?) =
            navigator.showScreen(screen, if (mask and 2 != 0) true else backAvailable, if (mask and 4 != 0) false else homeAsUpVisible, if (mask and 8 != 0) false else trackAnalytics)

        @JvmStatic
        fun showWithDefaults(navigator: MainNavigator2, screen: String?, backAvailable: Boolean, homeAsUpVisible: Boolean, trackAnalytics: Boolean, mask: Int, marker: Any?) =
            `showWithDefaults$default`(navigator, screen, backAvailable, homeAsUpVisible, trackAnalytics, mask, marker)
    }

    companion object {
        /** The same as NavigatorDefaults.showWithDefaults, for Java callers that name it on the interface. */
        @JvmStatic
        fun showWithDefaults(navigator: MainNavigator2, screen: String?, backAvailable: Boolean, homeAsUpVisible: Boolean, trackAnalytics: Boolean, mask: Int, marker: Any?) =
            NavigatorDefaults.showWithDefaults(navigator, screen, backAvailable, homeAsUpVisible, trackAnalytics, mask, marker)
    }
}
