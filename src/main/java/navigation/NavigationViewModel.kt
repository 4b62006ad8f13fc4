/*
 * Lets a screen observe navigation as one LiveData of link strings, whatever the view model.
 */
package navigation

import androidx.lifecycle.LiveData

/**
 * A view model that asks its screen to open deep links; each value is a link, delivered once.
 */
interface NavigationViewModel {
    val navigationEvents: LiveData<String>
}
