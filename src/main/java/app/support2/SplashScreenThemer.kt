/*
 * Reads the splash-screen attributes of the activity theme, then switches the activity to the
 * theme that postSplashScreenTheme points to.
 */
package app.support2

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import hu.ixvoza.apps.myvodafone.R

open class SplashScreenThemer(private val activity: Activity) {
    open fun applySplashTheme() {
        val typedValue = TypedValue()
        val theme = activity.theme
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId)
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)
        applyPostSplashTheme(theme, typedValue)
    }

    /**
     * One TypedValue is reused and each lookup overwrites it; the theme changes only when the
     * attribute resolves to a non-zero resource id, since 0 means no resource.
     */
    fun applyPostSplashTheme(theme: Resources.Theme, typedValue: TypedValue) {
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            val targetThemeRes = typedValue.resourceId
            if (targetThemeRes != 0) {
                activity.setTheme(targetThemeRes)
            }
        }
    }
}
